package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.qzg.view.QzgShopCallback;

/**
 * Confirm opens shop editing, and cancel asks whether to revert the shop.
 */
final class ShopHomeMineViewListener implements QzgShopCallback {

    final ShopHomeMineActivity activity;

    ShopHomeMineViewListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ShopHomeMineActivity.editShop(activity);
    }

    @Override
    public final void onCancel() {
        ShopHomeMineActivity.confirmRevertShop(activity);
    }
}
