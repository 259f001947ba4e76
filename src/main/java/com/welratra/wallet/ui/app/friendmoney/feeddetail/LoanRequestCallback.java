/*
 * Handles the send-or-lend response for SendLoanFragment. A borrow request shows a tip, and an
 * error string is shown as a tip. A true lend-code result opens the video step with the stored
 * signature image. A received lend id opens payment confirmation for reqParam.amount with balance,
 * fund and bank card sources, and success is reported through PaymentSuccessHandler.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.reqparam.PostLoanReqParm;
import com.welratra.wallet.ui.app.friendmoney.BorrowResponseHandler;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;

final class LoanRequestCallback extends BorrowResponseHandler {
    final SendLoanFragment fragment;

    LoanRequestCallback(SendLoanFragment paramSendLoanFragment) {
        this.fragment = paramSendLoanFragment;
    }

    @Override
    public final void onBorrowRequestReceived(MaoAPIBeans.BorrowRequest paramBorrowRequest) {
        FriendMoneyTips.showBorrowRequestTip(this.fragment, paramBorrowRequest);
    }

    @Override
    public final void onError(String paramString) {
        PostLoanReqParm paramLoanActivity = this.fragment.reqParam;
        FriendMoneyTips.showTip(paramString, this.fragment, false);
    }

    @Override
    public final void onLendCodeResult(boolean paramBoolean) {
        // A false result does nothing.
        if (paramBoolean) {
            this.fragment.showLoanVideo(this.fragment.imageSign);
        }
    }

    @Override
    public final void onLendIdReceived(long paramLong) {
        // reqParam must already be set, because its amount is read directly here.
        PayConfirmLauncher.showWithSecretCode(this.fragment.getActivity(), new PaySource[]{PaySource.BALANCE, PaySource.FUND, PaySource.BANKCARD}, paramLong, this.fragment.reqParam.amount, new PaymentSuccessHandler(this));
    }
}
