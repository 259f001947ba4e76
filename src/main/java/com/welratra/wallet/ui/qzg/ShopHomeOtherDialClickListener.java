/*
 * Dials the bound shop's phone; before any shop is bound a click does nothing.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

import com.welratra.wallet.device.CommonUtils;

final class ShopHomeOtherDialClickListener implements View.OnClickListener {

    final ShopHomeOtherActivity activity;

    ShopHomeOtherDialClickListener(final ShopHomeOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (activity.shop != null) {
            CommonUtils.dialPhone(activity, activity.shop.getPhone());
        }
    }
}
