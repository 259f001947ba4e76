/*
 * Handles the second-step reset response. Success shows a new delayed loading dialog and logs the
 * session out, passing ResetPasswordFinishedCallback to finish the redirect. A server failure or
 * an exception shows its message in a failure ResultDialogFragment.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.ResetLoginPasswordSecondStepApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class ResetPasswordResponseListener implements ResponseCallback {

    final ResetPasswordFragment fragment;
    final ResetLoginPasswordSecondStepApi api;

    ResetPasswordResponseListener(ResetPasswordFragment fragment, ResetLoginPasswordSecondStepApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {

            // This dialog is separate from the request's own dialog, which
            // ResetPasswordStateListener dismisses on FINISHED. This one stays up until
            // ResetPasswordFinishedCallback dismisses it after logout.
            LoadingRequest loadingDialog = new LoadingRequest(fragment.getActivity(), true);
            loadingDialog.showDelayed();

            //注销账号 重定向HOME
            SessionController.getInstance().logout(new ResetPasswordFinishedCallback(this, loadingDialog));
        } else {
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception e) {
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        // When an exception has no message, toString() is used instead, so the dialog is never
        // given a null message.
        dialog.setMessage(e.getMessage() != null ? e.getMessage() : e.toString());
        dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public void onCancelled() {

    }
}
