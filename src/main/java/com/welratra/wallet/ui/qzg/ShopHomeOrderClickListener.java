/*
 * Click handler that asks for confirmation before releasing the order.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class ShopHomeOrderClickListener implements View.OnClickListener {

    final ShopHomeOrderActivity activity;

    ShopHomeOrderClickListener(final ShopHomeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ShopHomeOrderActivity.confirmReleaseOrder(activity);
    }

}
