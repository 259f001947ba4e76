package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ui.common.ButtonListener;

/**
 * Carries the chosen product to deleteProduct when the right button is pressed. The left button
 * does nothing.
 */
final class ShopHomeMineDeleteDialogListener implements ButtonListener {

    final ShopHomeMineActivity activity;
    final QzgProductEditable editable;

    ShopHomeMineDeleteDialogListener(final ShopHomeMineActivity activity,
                                     final QzgProductEditable editable) {
        this.activity = activity;
        this.editable = editable;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        ShopHomeMineActivity.deleteProduct(activity, editable);
    }
}
