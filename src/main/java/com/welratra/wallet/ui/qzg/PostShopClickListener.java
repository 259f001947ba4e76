/*
 * Click handler that hands the current PostShopActivity to submitShop.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class PostShopClickListener implements View.OnClickListener {

    final PostShopActivity activity;

    PostShopClickListener(final PostShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        PostShopActivity.submitShop(activity);
    }
}
