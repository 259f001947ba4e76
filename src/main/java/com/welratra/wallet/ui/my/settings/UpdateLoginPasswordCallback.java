/*
 * Handles the result of a login password change. Success shows a loading indicator and logs the
 * session out; UpdateLoginPasswordSuccessCallback then dismisses the indicator and shows the
 * success dialog. An error shows the server's message in a failure dialog tagged
 * TipsDialogFragment.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.widget.ResultDialogFragment;

final class UpdateLoginPasswordCallback implements ResultCallback {

    final UpdateLoginPasswordActivity activity;

    UpdateLoginPasswordCallback(final UpdateLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object other) {
        final LoadingRequest loadingDialog = new LoadingRequest(activity.self, true);
        loadingDialog.showDelayed();

        // The loading dialog is passed along so that it can be dismissed once logout finishes.
        SessionController.getInstance().logout(new UpdateLoginPasswordSuccessCallback(this, loadingDialog));
    }

    @Override
    public final void onError(final int errorCode, final String errorMessage) {
        final ResultDialogFragment fragment = new ResultDialogFragment();
        fragment.success = false;
        fragment.setMessage(errorMessage);
        fragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }
}
