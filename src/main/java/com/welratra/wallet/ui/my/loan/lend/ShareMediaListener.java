/*
 * Share callback bound to one lend order; when the user picks a share target it hands the order,
 * that target and the owning fragment's activity to ShareHelper.shareLendOrder.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareMediaListener implements ShareSelectionCallback {
    final LendOrderShareListener parent;
    final LendOrder order;

    ShareMediaListener(LendOrderShareListener parent, LendOrder order) {
        this.parent = parent;
        this.order=order;
    }

    @Override
    public void onShareSelected(SHARE_MEDIA shareMedia) {
        // The activity is reached through the parent listener's fragment at the moment of the
        // click.
        ShareHelper.shareLendOrder(order, shareMedia, parent.fragment.activity);
    }
}
