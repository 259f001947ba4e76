/*
 * Dismiss callback for the borrow-request tip dialog: it opens the borrow request screen for the
 * request's id, then finishes the host activity via FriendMoneyTips.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.support.v4.app.Fragment;

import com.welratra.wallet.net.common.MaoAPIBeans.BorrowRequest;
import com.welratra.wallet.ui.my.loan.BorrowRequestActivity;
import com.welratra.wallet.widget.DismissCallback;

final class BorrowRequestTipListener implements DismissCallback {
    
    final Fragment fragment;
    final BorrowRequest request;
    
    BorrowRequestTipListener(Fragment fragment, BorrowRequest request) {
        this.fragment = fragment;
        this.request = request;
    }
    
    @Override
    public final void onDismissed() {
        // When the fragment is not added to an activity, nothing happens: no screen is opened and
        // none is finished.
        if (fragment.isAdded()) {
            BorrowRequestActivity.open(fragment.getActivity(), request.id);
            FriendMoneyTips.finishAndMarkDone(fragment.getActivity());
        }
    }
}
