/*
 * Handles the forgotten-pattern link on the lock view by showing a confirm dialog with both
 * buttons. Confirming runs ForgotPatternConfirmCallback, which unlocks and then logs out.
 */
package com.welratra.wallet.ui.account.pattern;

import android.view.View;

import com.welratra.wallet.R;
import com.o.android.ui.ConfirmDialog;

final class ForgotPatternClickListener implements View.OnClickListener {
    final PatternLockView lockView;

    ForgotPatternClickListener(PatternLockView lockView) {
        this.lockView = lockView;
    }

    public void onClick(View v) {
        ConfirmDialog dialog = new ConfirmDialog(lockView.getContext());
        dialog.showConfirmButton();
        dialog.showCancelButton();
        dialog.setMessage(R.string.forgot_pattern_message);
        dialog.setOnConfirmListener(new ForgotPatternConfirmCallback(this));
        dialog.show();
    }
}
