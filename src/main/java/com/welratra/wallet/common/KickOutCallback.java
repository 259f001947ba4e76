/*
 * Button callback for the kick-out dialog: both buttons open the main activity with 0, and only
 * the right one also asks the session controller to require a new login.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.ButtonListener;

final class KickOutCallback
        implements ButtonListener {

    final LoginStatusActivity owner;

    KickOutCallback(LoginStatusActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onLeftClick() {
        MainActivity.start(owner.self, 0);
    }

    @Override
    public final void onRightClick() {
        MainActivity.start(owner.self, 0);
        SessionController.getInstance().requireLogin(owner.self);
    }
}
