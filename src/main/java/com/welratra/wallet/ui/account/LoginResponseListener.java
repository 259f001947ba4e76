/*
 * Handles the login reply. On success it stores the returned user in AccountSet, keeps the typed
 * password on that account and starts the session through SessionController. On failure it shows
 * the server's error message in a ResultDialogFragment.
 */
package com.welratra.wallet.ui.account;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.net.account.LoginApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class LoginResponseListener implements ResponseCallback {

    final LoginActivity activity;
    final LoginApi api;
    final String password;

    LoginResponseListener(LoginActivity activity, LoginApi api, String password) {
        this.activity = activity;
        this.api = api;
        this.password = password;
    }

    @Override
    public void onResponse(Object arg) {
        MaoAPIResponse response = (MaoAPIResponse) arg;
        if (response.isSuccess()) {
            MaoAPIBeans.UserLogin result = api.getSuccessResult();
            AccountSet abm = AccountSet.getInstance();
            // The password is set on the account that getAndUpdate returns for this result before
            // SessionController.login receives it.
            Account account = abm.getAndUpdate(result);
            account.setPassword(password);
            SessionController.getInstance().login(activity.self, account);
        } else {
            MaoAPIBeans.CommonError ce = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(ce.message);
            dialog.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        }
    }

    /**
     * Nothing is shown here; the button and indicator are restored by LoginRequestStateListener
     * once the request reaches FAILED or CANCELING.
     */
    @Override
    public void onException(Exception e) {
    }

    @Override
    public void onCancelled() {
    }
}
