/*
 * Opens the application behind an entry of the second user list on the publisher's screen. The ids
 * are looked up by position in the view model's repayingLoanAmounts rather than from the tapped
 * user.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.app.friendmoney.adapter.FriendActionListener;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;

final class RequestedListClickListener implements FriendActionListener {
    final LoanDetailFragment fragment;
    final FriendMoneyViewModel state;

    RequestedListClickListener(LoanDetailFragment loanDetailFragment, FriendMoneyViewModel friendMoneyViewModel) {
        this.fragment = loanDetailFragment;
        this.state = friendMoneyViewModel;
    }

    @Override
    public final void onFriendClicked(User user, int pos) {
        // A null list, a position at or past its size, or a null entry does nothing; e.g. pos 2
        // with two entries is ignored. The list is read from the shared view model at tap time.
        if (this.state.repayingLoanAmounts != null && this.state.repayingLoanAmounts.size() > pos) {
            MaoAPIBeans.UserLoanMini mini = this.state.repayingLoanAmounts.get(pos);
            if (mini != null) {
                // Only the loan and apply ids are carried over to openApplied.
                LendOrder.Applied applied = new LendOrder.Applied();
                applied.loanId = mini.loan_id;
                applied.applyId = mini.apply_id;
                this.fragment.openApplied(applied, false);
            }
        }
    }
}
