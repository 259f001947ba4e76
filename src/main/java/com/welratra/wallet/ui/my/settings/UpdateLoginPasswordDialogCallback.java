/*
 * Once the password-change success dialog is dismissed, starts MainActivity with argument 0 and
 * asks for a new login. It reaches the activity through two owner links: the success callback,
 * then UpdateLoginPasswordCallback.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.widget.DismissCallback;

final class UpdateLoginPasswordDialogCallback implements DismissCallback {

    final UpdateLoginPasswordSuccessCallback owner;

    UpdateLoginPasswordDialogCallback(final UpdateLoginPasswordSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        MainActivity.start(owner.owner.activity.self, 0);

        SessionController.getInstance().requireLogin(owner.owner.activity.self);
    }
}
