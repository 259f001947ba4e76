/*
 * Callback for the share dialog: when a share media is chosen, it passes the stored LendOrder, the
 * chosen media and the activity to ShareHelper.shareLendOrder. The activity is reached through the
 * parent listener's fragment.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class PostBorrowRecordsShareMediaListener implements ShareSelectionCallback {
    final PostBorrowRecordsOrderListener parent;
    final LendOrder order;

    PostBorrowRecordsShareMediaListener(PostBorrowRecordsOrderListener arg0, LendOrder arg1) {
        parent = arg0;
        order = arg1;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA shareType) {
        ShareHelper.shareLendOrder(order, shareType, parent.fragment.activity);
    }
}
