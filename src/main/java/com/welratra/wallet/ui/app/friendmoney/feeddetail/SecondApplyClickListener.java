/*
 * Handles taps on the second user list of the lend detail page, which LendDetailFragment wires
 * only for the order's creator. The tapped position indexes the model's repayingLoanAmounts, and
 * the entry's loan and apply ids are copied into a new LendOrder.Applied. The fragment then opens
 * that record with true.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.app.friendmoney.adapter.FriendActionListener;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;

final class SecondApplyClickListener implements FriendActionListener
{
    final LendDetailFragment fragment;
    final FriendMoneyViewModel detail;

    SecondApplyClickListener(LendDetailFragment fragment, FriendMoneyViewModel model)
    {
        this.fragment = fragment;
        detail = model;
    }

    @Override
    public final void onFriendClicked(User user, int position)
    {
        // This is set before the bounds check, so the page is marked for refresh even when the
        // position has no entry or the entry is null.
        fragment.needRefresh = true;
        if (detail != null && detail.repayingLoanAmounts != null && detail.repayingLoanAmounts.size() > position)
        {
            MaoAPIBeans.UserLoanMini loanMini = detail.repayingLoanAmounts.get(position);
            if (loanMini != null)
            {
                LendOrder.Applied applied = new LendOrder.Applied();
                applied.loanId = loanMini.loan_id;
                applied.applyId = loanMini.apply_id;
                fragment.openApplied(applied, true);
            }
        }
    }
}
