/*
 * Retry click handler that goes through the same release confirmation as the main click.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class ShopHomeOrderRetryClickListener implements View.OnClickListener {

    final ShopHomeOrderActivity activity;

    ShopHomeOrderRetryClickListener(final ShopHomeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ShopHomeOrderActivity.confirmReleaseOrder(activity);
    }
}
