/*
 * Handles the RegisterFinishApi result. On success it merges the returned login into the local
 * AccountSet, attaches the password captured at click time to that account and logs in through
 * SessionController. On failure it shows the server's error message in a failure
 * ResultDialogFragment.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.account.RegisterFinishApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class RegisterResponseListener implements ResponseCallback {

    final RegisterPasswordFragment fragment;
    final RegisterFinishApi api;
    /**
     * This is the password that was sent with the request. It is held here so it can be stored on
     * the account after a successful registration.
     */
    final String password;

    RegisterResponseListener(RegisterPasswordFragment fragment, RegisterFinishApi api, String password) {
        this.fragment = fragment;
        this.api = api;
        this.password = password;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            MaoAPIBeans.UserLogin result = api.getSuccessResult();

            //AccountSet更新本地用户
            AccountSet accountSet = AccountSet.getInstance();
            // getAndUpdate returns the Account matching the returned login. That account then
            // receives the password before login is called.
            Account account = accountSet.getAndUpdate(result);
            //设置账户的登录密码
            account.setPassword(password);
            SessionController.getInstance().login(fragment.getActivity(), account);
        } else {
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            // The error message comes from the API's failure result, not from the response object.
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onCancelled() {

    }
}
