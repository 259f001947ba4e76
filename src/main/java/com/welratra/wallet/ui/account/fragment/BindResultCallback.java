/*
 * Handles the reply to a bind-account request for BindAccountFragment. On success it takes the
 * login result from the API object, updates the stored account, sets the password given at
 * construction, and logs in through SessionController. On failure it shows the server's error
 * message in a ResultDialogFragment. Exceptions and cancellation produce no action here.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.account.BindAccountApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class BindResultCallback implements ResponseCallback {

    final BindAccountFragment owner;
    final BindAccountApi api;
    final String password;

    BindResultCallback(final BindAccountFragment owner, final BindAccountApi api, final String password) {
        this.owner = owner;
        this.api = api;
        this.password = password;
    }

    @Override
    public final void onResponse(final Object response) {
        if (((MaoAPIResponse) response).isSuccess()) {
            // The typed result is read from the API object. The response argument is used only for
            // its success flag.
            final MaoAPIBeans.UserLogin result = api.getSuccessResult();
            final Account account = AccountSet.getInstance().getAndUpdate(result);
            // The password is set on the account returned by getAndUpdate before login, so the
            // session starts with it.
            account.setPassword(password);
            SessionController.getInstance().login(owner.getActivity(), account);
        }
        else {
            final MaoAPIBeans.CommonError error = api.getFailureResult();
            final ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            // Shown as a failure dialog through the owner's fragment manager.
            dialog.show(owner.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public final void onException(final Exception e) {
        //ignore
    }

    @Override
    public final void onCancelled() {
        //ignore
    }
}
