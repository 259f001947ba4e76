/*
 * Checks each drawn pattern against the application's PatternGuard. Patterns shorter than four
 * points are rejected without counting a try. A wrong pattern lowers the remaining tries by one
 * and, when none are left, shows a non-cancelable dialog whose confirm logs out. A correct pattern
 * marks the lock view unlocked, restores five tries and reloads settings.
 */
package com.welratra.wallet.ui.account.pattern;

import android.content.Context;

import com.welratra.wallet.R;
import com.o.android.ui.ConfirmDialog;
import com.android.ui.pattern.OnPasswordDrawnListener;
import com.android.ui.pattern.PatternGuard;
import com.android.ui.pattern.PatternView;

final class PatternUnlockListener implements OnPasswordDrawnListener {
    final PatternLockView lockView;

    PatternUnlockListener(PatternLockView lockView) {
        this.lockView = lockView;
    }

    public void onPasswordDrawn(PatternView patternView, String password) {
        patternView.clearPattern();

        Context context = this.lockView.getContext().getApplicationContext();
        // Requires the application context to implement PatternGuard.
        PatternGuard patternGuard = (PatternGuard) context;

        if (password.length() < 4) {
            this.lockView.toast.showText(this.lockView.getContext().getString(R.string.toast_password_length_invalid,
                    4));

        } else if (!patternGuard.checkPassword(password)) {
            // Example: with getTryCount() at 3, tryTime is 2 and the message reports 2; at 1,
            // tryTime is 0 and the limit dialog appears instead.
            int tryTime = patternGuard.getTryCount() - 1;
            if (tryTime > 0) {
                this.lockView.toast.showText(this.lockView.getContext()
                        .getString(R.string.toast_pattern_wrong, tryTime));

            } else {
                ConfirmDialog alertDialog = new ConfirmDialog(this.lockView.getContext());
                alertDialog.setNotCancelable();
                alertDialog.showConfirmButton();
                alertDialog.setMessage(R.string.pattern_wrong_limit_message);
                alertDialog.setOnConfirmListener(new WrongLimitCallback(this));
                alertDialog.show();
            }

            // The decreased count goes to the guard in both branches, after the message or dialog.
            patternGuard.checkTimes(tryTime);

        } else {
            this.lockView.unlocked = true;
            // 5 matches the try count PatternDrawnListener stores when a pattern is first saved.
            patternGuard.checkTimes(5);
            this.lockView.onUnlocked();
        }
    }
}
