/*
 * Base screen for pages that need a signed-in account; it reacts to session errors with dialogs or
 * the login flow. Kick-out and frozen-account dialogs share one fragment tag. isPauseDialogShowing
 * checks that tag, so login-required and not-logged-in events do not open the login flow while
 * such a dialog is up.
 */
package com.welratra.wallet.common;

import android.content.Intent;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.ErrorCodeHandler;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.o.android.ui.LoginRequiredListener;

public class LoginStatusActivity extends BaseActivity implements
        ErrorCodeHandler.PrivateErrorCodeObserver,
        LoginRequiredListener {

    @Override
    public void onLoginRequired() {
        if (!isPauseDialogShowing()) {
            SessionController.getInstance().requireLogin(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is handled here and not passed on: any result other than OK finishes the
        // screen. Other codes go to the base class.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onAccountKickOut(String message) {
        MessageDialogFragment
                dialog = MessageDialogFragment.newInstance
                (new KickOutCallback(this));
        // Not cancelable, so the user must pick exit or re-login; both choices are handled in
        // KickOutCallback.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.dialog_title));
        dialog.setLeftButtonText(getString(R.string.relogin_exit));
        dialog.setRightButtonText(getString(R.string.relogin));
        dialog.setMessage(message);
        dialog.show(getSupportFragmentManager(), "DIALOG_TAG_PAUSE_CHECK_LOGIN");
        return true;
    }

    @Override
    public boolean onAccountNotLogin(String message) {
        // Returns true even when a dialog already covers the event, so the error counts as handled
        // either way.
        if (!isPauseDialogShowing()) {
            MainActivity.start(this.self, 0);
            SessionController.getInstance().requireLogin(this.self);
        }
        return true;
    }

    @Override
    public boolean onAccountFrozen(String message) {
        MessageDialogFragment
                dialog = new MessageDialogFragment();
        dialog.setTitle(getString(R.string.dialog_title));
        dialog.setMessage(message);
        dialog.hideLeftButton = true;
        dialog.listener = new FrozenAccountCallback(this);
        dialog.show(getSupportFragmentManager(), "DIALOG_TAG_PAUSE_CHECK_LOGIN");
        return true;
    }

    private boolean isPauseDialogShowing() {
        return getSupportFragmentManager().findFragmentByTag
                ("DIALOG_TAG_PAUSE_CHECK_LOGIN") != null;
    }
}
