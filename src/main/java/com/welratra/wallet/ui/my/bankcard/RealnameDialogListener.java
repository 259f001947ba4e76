/*
 * Buttons for the real-name prompt: the left one closes CardAddNumberActivity, and the right one
 * launches RealNameActivity from the activity's self reference.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class RealnameDialogListener implements ButtonListener {
    final CardAddNumberActivity activity;

    RealnameDialogListener(CardAddNumberActivity cardAddNumberActivity) {
        this.activity = cardAddNumberActivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    @Override
    public final void onRightClick() {
        RealNameActivity.launch(this.activity.self);
    }
}
