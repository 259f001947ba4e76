/*
 * Links the share dialog opened by OrderShareClickListener to CreditOrderActivity.shareOrders,
 * reaching the activity through the click listener that created it.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class OrderShareMediaListener implements ShareSelectionCallback {
    final OrderShareClickListener owner;

    OrderShareMediaListener(OrderShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA media) {
        // Hands the chosen medium to CreditOrderActivity.shareOrders along with the owner's
        // activity.
        CreditOrderActivity.shareOrders(this.owner.activity, media);
    }
}
