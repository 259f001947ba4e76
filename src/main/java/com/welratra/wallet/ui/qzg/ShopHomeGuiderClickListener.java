/*
 * Click handler that opens the post-shop screen from the guider activity.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class ShopHomeGuiderClickListener implements View.OnClickListener {

    final ShopHomeGuiderActivity activity;

    ShopHomeGuiderClickListener(final ShopHomeGuiderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ShopHomeGuiderActivity.openPostShop(activity);
    }
}
