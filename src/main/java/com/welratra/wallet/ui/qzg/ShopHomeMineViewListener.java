package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.qzg.view.QzgShopCallback;

/**
 * Confirm opens shop editing, and cancel calls backupShop.
 */
final class ShopHomeMineViewListener implements QzgShopCallback {

    final ShopHomeMineActivity activity;

    ShopHomeMineViewListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.editShop();
    }

    @Override
    public final void onCancel() {
        activity.backupShop();
    }
}
