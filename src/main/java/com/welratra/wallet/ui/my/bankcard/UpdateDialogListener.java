/*
 * Buttons of an update prompt in CardAddInfoActivity: the left one only closes the screen, and the
 * right one starts a forced update through UmengUpdateAgent and then closes it.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.ui.common.ButtonListener;
import com.umeng.update.UmengUpdateAgent;

final class UpdateDialogListener implements ButtonListener {
    final CardAddInfoActivity activity;

    UpdateDialogListener(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    @Override
    public final void onRightClick() {
        UmengUpdateAgent.forceUpdate(this.activity.getApplicationContext());
        this.activity.finish();
    }
}
