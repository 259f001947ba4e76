/*
 * Opens a ShareDialog whose selection is passed on to the activity's shareShop. Each click builds
 * a new dialog.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class ShopHomeShareClickListener implements View.OnClickListener {

    final BaseShopActivity activity;

    ShopHomeShareClickListener(final BaseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final ShareDialog dialog = new ShareDialog();
        dialog.callback = new ShopHomeShareSelectListener(this);
        dialog.show(activity.getSupportFragmentManager(), null);
    }
}
