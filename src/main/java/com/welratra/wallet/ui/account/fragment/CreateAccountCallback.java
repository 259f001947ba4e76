/*
 * Handles the reply to the create-account request sent from the phone-binding fragment. On success
 * it records the returned login in the shared AccountSet and starts a session in the fragment's
 * activity. On a server failure it shows the server's error message in a result dialog. Exceptions
 * and cancellation do nothing here, and the submit button and loading dialog are handled by the
 * state listener on the same request.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.account.CreateAccountApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class CreateAccountCallback implements ResponseCallback {
    final BindPhoneFragment createFragment;
    /**
     * The API object that was sent; after the reply it is read back for its parsed success or
     * failure body.
     */
    final CreateAccountApi createAccountApi;

    CreateAccountCallback(BindPhoneFragment createFragment, CreateAccountApi createAccountApi) {
        this.createFragment = createFragment;
        this.createAccountApi = createAccountApi;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse)response;
        if (apiResponse.isSuccess()) {
            MaoAPIBeans.UserLogin userLogin = createAccountApi.getSuccessResult();
            // The Account returned by getAndUpdate is what login() receives, so the session uses
            // the account as AccountSet holds it after this update.
            Account account = AccountSet.getInstance().getAndUpdate(userLogin);
            SessionController.getInstance().login(createFragment.getActivity(), account);
        } else {
            MaoAPIBeans.CommonError failureResult = createAccountApi.getFailureResult();
            ResultDialogFragment dialogFragment = new ResultDialogFragment();
            dialogFragment.success = false;
            dialogFragment.setMessage(failureResult.message);
            // The dialog uses the same "TipsDialogFragment" tag as the other failure dialogs in
            // this package.
            dialogFragment.show(createFragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onCancelled() {
    }
}
