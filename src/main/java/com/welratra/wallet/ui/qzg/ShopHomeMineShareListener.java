package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.qzg.view.QzgProductsAddListener;

/**
 * Forwards the products view's add request to ShopHomeMineActivity.addProduct.
 */
final class ShopHomeMineShareListener implements QzgProductsAddListener {

    final ShopHomeMineActivity activity;

    ShopHomeMineShareListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddProduct() {
        ShopHomeMineActivity.addProduct(activity);
    }
}
