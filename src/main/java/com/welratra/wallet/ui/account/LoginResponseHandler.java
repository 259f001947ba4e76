/*
 * Handles the reply to a password login sent from LogoutActivity. On success it reads the parsed
 * login result from the api, merges it into the shared AccountSet, stores the password given to
 * the constructor on that account, and starts the session. On failure it shows the server's error
 * message in a failure-styled ResultDialogFragment. Exceptions and cancellation are ignored.
 */
package com.welratra.wallet.ui.account;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.account.LoginApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class LoginResponseHandler implements ResponseCallback {
    final LogoutActivity activity;
    final LoginApi api;
    final String password;

    LoginResponseHandler(LogoutActivity activity, LoginApi api, String password) {
        this.activity = activity;
        this.api = api;
        this.password = password;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse) response;
        if (apiResponse.isSuccess()) {
            MaoAPIBeans.UserLogin realResult = api.getSuccessResult();
            Account account = AccountSet.getInstance().getAndUpdate(realResult);
            // The password is set on the account returned by getAndUpdate before login runs, so
            // the session starts with it already stored.
            account.setPassword(password);
            SessionController.getInstance().login(activity.self, account);
        } else {
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment fragment = new ResultDialogFragment();
            fragment.success = false;
            fragment.setMessage(error.message);
            fragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public final void onException(Exception exception) {

    }

    @Override
    public final void onCancelled() {

    }
}
