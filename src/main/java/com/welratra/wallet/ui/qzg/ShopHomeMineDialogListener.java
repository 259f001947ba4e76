package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.common.ButtonListener;

/**
 * Only the right button acts, by calling confirmOff. The left button does nothing.
 */
final class ShopHomeMineDialogListener implements ButtonListener {

    final ShopHomeMineActivity activity;

    ShopHomeMineDialogListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        activity.confirmOff();
    }

}
