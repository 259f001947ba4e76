package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.common.ButtonListener;

/**
 * The left button does nothing here. Only the right button goes on to release the order.
 */
final class ShopHomeOrderDialogListener implements ButtonListener {

    final ShopHomeOrderActivity activity;

    ShopHomeOrderDialogListener(final ShopHomeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        ShopHomeOrderActivity.releaseOrder(activity);
    }
}
