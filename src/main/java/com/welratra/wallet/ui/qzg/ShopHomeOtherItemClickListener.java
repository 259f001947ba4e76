/*
 * Opens the product screen for a clicked product, together with the bound shop.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ui.app.qzg.QzgProductActivity;

final class ShopHomeOtherItemClickListener implements AdapterView.OnItemClickListener {

    final ShopHomeOtherActivity activity;

    ShopHomeOtherItemClickListener(final ShopHomeOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view,
                                  final int i, final long l) {
        // The position is used as an index into the list bound in bindShop. Example: with three
        // products, position 3 is ignored, as is any click before a list is bound.
        if (activity.shopProducts != null && activity.shopProducts.size() > i) {
            final QzgProduct product = activity.shopProducts.get(i);
            QzgProductActivity.start(activity, activity.shop, product);
        }
    }
}
