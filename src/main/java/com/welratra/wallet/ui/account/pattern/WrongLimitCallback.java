/*
 * Confirm action of the too-many-tries dialog. It reloads settings through onUnlocked and then
 * logs out, the same steps as the forgotten-pattern confirm.
 */
package com.welratra.wallet.ui.account.pattern;

import com.o.android.ui.DialogListener;

final class WrongLimitCallback extends DialogListener {
    final PatternUnlockListener unlockListener;

    WrongLimitCallback(PatternUnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    @Override
    public boolean onConfirm() {
        this.unlockListener.lockView.onUnlocked();
        this.unlockListener.lockView.logout();
        return false;
    }
}
