/*
 * Runs when the logout that follows a successful login password change has finished. It dismisses
 * the loading dialog created by UpdateLoginPasswordCallback and shows a success dialog with
 * update_login_pwd_success. Dismissing that dialog hands control to
 * UpdateLoginPasswordDialogCallback, which starts MainActivity and requires login.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OnFinishedListener;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.widget.ResultDialogFragment;

final class UpdateLoginPasswordSuccessCallback implements OnFinishedListener {

    final UpdateLoginPasswordCallback owner;
    final LoadingRequest loadingDialog;

    UpdateLoginPasswordSuccessCallback(final UpdateLoginPasswordCallback owner, final LoadingRequest loadingDialog) {
        this.owner = owner;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onFinished() {
        loadingDialog.dismiss();

        final ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
        resultDialogFragment.success = true;
        resultDialogFragment.setMessage(owner.activity.getString(R.string.update_login_pwd_success));
        // This object is passed as owner so the dismiss callback can reach the activity through
        // it.
        resultDialogFragment.dismissCallback = new UpdateLoginPasswordDialogCallback(this);
        resultDialogFragment.show(owner.activity.getSupportFragmentManager(), "TipsDialogFragment");
    }
}
