package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ui.qzg.adapter.ProductEditCallback;

/**
 * Routes product actions from the edit adapter. An edit goes straight to editProduct, while delete
 * and shelve go to confirmDeleteProduct and confirmRevertProduct.
 */
final class ShopHomeMineProductListener implements ProductEditCallback {

    final ShopHomeMineActivity activity;

    ShopHomeMineProductListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEdit(final QzgProductEditable productEditable) {
        ShopHomeMineActivity.editProduct(activity, productEditable);
    }

    @Override
    public final void onDelete(final QzgProductEditable productEditable) {
        ShopHomeMineActivity.confirmDeleteProduct(activity, productEditable);
    }

    @Override
    public final void onShelve(final QzgProductEditable productEditable) {
        ShopHomeMineActivity.confirmRevertProduct(activity, productEditable);
    }
}
