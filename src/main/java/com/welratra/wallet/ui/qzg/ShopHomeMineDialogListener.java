package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.common.ButtonListener;

/**
 * Only the right button acts, by reverting the shop. The left button does nothing.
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
        ShopHomeMineActivity.revertShop(activity);
    }

}
