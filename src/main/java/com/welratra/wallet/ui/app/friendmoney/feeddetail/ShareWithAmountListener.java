/*
 * Share callback for LoanConfirmFragment. On selection it shares the fragment's loanBody through
 * ShareHelper.shareLoanBody, together with the chosen platform, the host activity and an amount.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareWithAmountListener implements ShareSelectionCallback
{
    final LoanConfirmFragment fragment;

    ShareWithAmountListener(LoanConfirmFragment confirmFragment)
    {
        fragment = confirmFragment;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA share_type)
    {
        fragment.getActivity();
        // The amount is read from the FriendMoneyState singleton when a platform is chosen, not
        // when the dialog opens.
        double amount = FriendMoneyState.getInstance().amount;
        ShareHelper.shareLoanBody(fragment.loanBody, share_type, fragment.getActivity(), amount);
    }
}
