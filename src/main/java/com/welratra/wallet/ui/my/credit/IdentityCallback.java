/*
 * Handles the response of the identity lookup for the ID card screen. On success with a result, it
 * fills the stored name and ID number and refreshes the inputs. The loader is dismissed on every
 * outcome.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.realname.Identity;
import com.welratra.wallet.net.realname.IdentityApi;
import com.o.android.nnet.ResponseCallback;

final class IdentityCallback implements ResponseCallback {
    final UploadIdCardActivity activity;
    final IdentityApi api;

    IdentityCallback(UploadIdCardActivity activity, IdentityApi api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse response = (MaoAPIResponse) obj;
        activity.loader.dismiss();
        // A failed response or a null result leaves the fields as they were and shows no message.
        if (response.isSuccess()) {
            Identity result = api.getSuccessResult();
            if (result != null) {
                activity.userName = result.real_name;
                activity.idCardNumber = result.identity;
                activity.refreshIdentityInputs();
            }
        }
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        activity.loader.dismiss();
    }

    @Override
    public final void onCancelled() {
        activity.loader.dismiss();
    }
}
