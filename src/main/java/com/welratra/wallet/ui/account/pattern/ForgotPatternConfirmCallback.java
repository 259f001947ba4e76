/*
 * On confirm, reloads settings through the lock view's onUnlocked and then logs the user out. The
 * order matters: settings reload first, then the session ends.
 */
package com.welratra.wallet.ui.account.pattern;

import com.o.android.ui.DialogListener;

final class ForgotPatternConfirmCallback extends DialogListener {
    final ForgotPatternClickListener forgotListener;

    ForgotPatternConfirmCallback(ForgotPatternClickListener forgotListener) {
        this.forgotListener = forgotListener;
    }

    @Override
    public boolean onConfirm() {
        this.forgotListener.lockView.onUnlocked();
        this.forgotListener.lockView.logout();
        return false;
    }
}
