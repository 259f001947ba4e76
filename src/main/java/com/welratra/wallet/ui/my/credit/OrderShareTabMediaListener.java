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
        // Passes the chosen medium to CreditOrderActivity.access$4000; only this target differs
        // from OrderShareMediaListener.
        CreditOrderActivity.access$4000(this.owner.activity, media);
    }
}
