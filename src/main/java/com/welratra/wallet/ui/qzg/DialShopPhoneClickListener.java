/*
 * Forwards each click to the static ShopHomeOrderActivity.dialShopPhone with the activity captured
 * at construction, and ignores the clicked view.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class DialShopPhoneClickListener implements View.OnClickListener {

    final ShopHomeOrderActivity activity;

    DialShopPhoneClickListener(ShopHomeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopHomeOrderActivity.dialShopPhone(this.activity);
    }
}
