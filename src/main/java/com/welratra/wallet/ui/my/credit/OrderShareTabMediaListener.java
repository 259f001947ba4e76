/*
 * Completes the share flow started by OrderShareTabClickListener. It reaches the
 * CreditOrderActivity through that listener and shares its summary with the chosen medium.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class OrderShareTabMediaListener implements ShareSelectionCallback {
    final OrderShareTabClickListener owner;

    OrderShareTabMediaListener(OrderShareTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA media) {
        // Passes the chosen medium to CreditOrderActivity.shareSummary; only this target differs
        // from OrderShareMediaListener.
        CreditOrderActivity.shareSummary(this.owner.activity, media);
    }
}
