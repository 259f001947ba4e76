/*
 * Routes borrow and lend responses for LoanOrderFragment. A borrow request shows a tip and marks
 * the host activity's result OK, and an error string is shown as a tip. A lend-code result is
 * stored in refreshed before the sign page opens. A received lend id opens payment confirmation
 * with balance, fund and bank card sources for inputAmount, and success returns through
 * ConfirmPaymentListener.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.app.Activity;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.app.friendmoney.BorrowResponseHandler;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;

final class FriendMoneyCallback extends BorrowResponseHandler {
    final LoanOrderFragment fragment;

    FriendMoneyCallback(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onBorrowRequestReceived(MaoAPIBeans.BorrowRequest paramBorrowRequest) {
        FriendMoneyTips.showBorrowRequestTip(this.fragment, paramBorrowRequest);
        if (this.fragment.getActivity() != null) {
            // The caller sees a successful result. This is skipped
            // when the fragment has no activity.
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public final void onError(String paramString) {
        FriendMoneyTips.showTip(paramString, this.fragment, false);
    }

    @Override
    public final void onLendCodeResult(boolean paramBoolean) {
        // The flag is already set when openSignPage runs.
        this.fragment.refreshed = paramBoolean;
        LoanOrderFragment.openSignPage(this.fragment);
    }

    @Override
    public final void onLendIdReceived(long paramLong) {
        PayConfirmLauncher.showWithSecretCode(this.fragment.getActivity(), new PaySource[]{PaySource.BALANCE, PaySource.FUND, PaySource.BANKCARD}, paramLong, this.fragment.inputAmount, new ConfirmPaymentListener(this));
    }
}
