/*
 * Click handler that starts shop editing in ShopHomeMineActivity.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class ShopHomeMineEditClickListener implements View.OnClickListener {

    final ShopHomeMineActivity activity;

    ShopHomeMineEditClickListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ShopHomeMineActivity.editShop(activity);
    }
}
