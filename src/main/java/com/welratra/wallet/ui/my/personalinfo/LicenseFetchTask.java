/*
 * Task that asks the server for the authentication state through a single-api request, unless the
 * current account is already a shopkeeper, in which case it finishes at once.
 * LicenseResponseListener stores the result in AuthStateHolder and then finishes or fails this
 * task.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgLicenseApi;
import com.welratra.wallet.task.BaseTask;

/**
 * 认证信息获取任务
 *
 */
public final class LicenseFetchTask extends BaseTask {

    MaoAPIRequest apiRequest;

    @Override
    protected void doExecute() {
        apiRequest = new MaoAPIRequest();
        QzgLicenseApi licenseApi = new QzgLicenseApi();
        apiRequest.addAPI(licenseApi);
        apiRequest.setResponseListener(new LicenseResponseListener(this, licenseApi));
        // The shopkeeper flag is set by AuthStateHolder.update when the account status is SUCCESS,
        // so once approved the state is not fetched again by this task.
        if (!AccountSet.getInstance().getCurrentAccount().isShopKeeper()) apiRequest.send();
        else finish();
    }
}
