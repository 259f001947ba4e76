/*
 * Receives the share target picked in LoanDetailFragment's share dialog and shares the borrow
 * order through ShareHelper. The order is read from the loader at selection time, so it is null if
 * nothing has loaded yet.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareMediaListener implements ShareSelectionCallback {
    final LoanDetailFragment fragment;

    ShareMediaListener(LoanDetailFragment loanDetailFragment) {
        this.fragment = loanDetailFragment;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA shareMedia) {
        ShareHelper.shareBorrowOrder(this.fragment.loader.getBorrowOrder(), shareMedia, this.fragment.getActivity());
    }
}
