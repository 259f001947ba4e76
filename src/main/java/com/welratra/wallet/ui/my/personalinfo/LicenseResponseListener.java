/*
 * Receives the authentication-state response for LicenseFetchTask. On success it copies the state
 * into AuthStateHolder and finishes the task; a failed response or an exception fails the task.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgLicenseApi;
import com.o.android.nnet.ResponseCallback;

/**
 * 接收认证信息，并更新内存
 *
 */
final class LicenseResponseListener implements ResponseCallback {

    final QzgLicenseApi licenseApi;
    final LicenseFetchTask task;

    LicenseResponseListener(LicenseFetchTask task, QzgLicenseApi api) {
        this.task = task;
        licenseApi = api;
    }

    @Override
    public void onResponse(Object object) {
        MaoAPIResponse response = (MaoAPIResponse)object;
        if (response.isSuccess()) {
            MaoAPIBeans.AuthenticationState as = licenseApi.getSuccessResult();
            // Called only to create the holder if needed, because update writes to the static
            // instance without creating it.
            AuthStateHolder.getInstance();
            AuthStateHolder.update(as);
            task.finish();
        } else {
            task.fail();
        }
    }

    @Override
    public void onException(Exception exception) {
        task.fail();
    }

    @Override
    public void onCancelled() {//nothing to do
    }
}
