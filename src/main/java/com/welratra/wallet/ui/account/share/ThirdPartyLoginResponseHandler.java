/*
 * Handles the server's reply to a third-party login. On success with account_bound set, the
 * account is merged into AccountSet and the session starts. An unbound result opens
 * LinkAccountActivity with request code 1 so an account can be linked. Server failures show the
 * error message in a short toast, exceptions show their message, and cancellation does nothing.
 */
package com.welratra.wallet.ui.account.share;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.account.ThirdPartyLoginApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.account.LinkAccountActivity;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class ThirdPartyLoginResponseHandler implements ResponseCallback {

    final ThirdPartyLoginApi api;
    final Activity activity;

    ThirdPartyLoginResponseHandler(ThirdPartyLoginApi api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse) response;
        if (apiResponse.isSuccess()) {
            MaoAPIBeans.UserLogin realResult = api.getSuccessResult();
            if (realResult.account_bound) {
                Account account = AccountSet.getInstance().getAndUpdate(realResult);
                SessionController.getInstance().login(activity, account);

            } else {
                Intent intent = new Intent(activity, LinkAccountActivity.class);
                activity.startActivityForResult(intent, 1);
            }
        } else {
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ToastManager.makeToast(activity, error.message, Toast.LENGTH_SHORT).showNext();
        }
    }

    @Override
    public final void onException(Exception exception) {
        String message = exception.getLocalizedMessage();
        // Falls back to toString when the exception has no localized message, so the toast gets
        // text instead of null.
        ToastManager.makeToast(activity, message != null ? message : exception.toString(),
                Toast.LENGTH_SHORT).showNext();
    }

    @Override
    public final void onCancelled() {

    }
}
