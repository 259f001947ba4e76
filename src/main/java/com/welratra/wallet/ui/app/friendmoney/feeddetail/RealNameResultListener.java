package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ui.app.friendmoney.LoanResponseActivity;
import com.welratra.wallet.ui.my.realname.AuthResultCallback;
import com.welratra.wallet.ui.my.realname.RealNameChecker;

final class RealNameResultListener implements AuthResultCallback {
    final RealNameChecker dialog;
    final LoanDetailFragment fragment;
    final BorrowOrder order;

    RealNameResultListener(LoanDetailFragment loanDetailFragment, BorrowOrder borrowOrder, RealNameChecker realNameChecker) {
        this.fragment = loanDetailFragment;
        this.order = borrowOrder;
        this.dialog = realNameChecker;
    }

    @Override
    public final void onCheckResult(int status) {
        // Only status 1 opens LoanResponseActivity. Statuses 0 and 4 show the confirm dialog, 2
        // shows the reviewing dialog, and any other value does nothing.
        switch (status) {
            case 0:
            case 4:
                this.dialog.showConfirmDialog(this.fragment.getHostActivity(), false);
                break;
            case 1:
                LoanResponseActivity.start(this.fragment, this.order);
                break;
            case 2:
                this.dialog.showReviewingDialog(this.fragment.getHostActivity(), false);
                break;
            default:
                break;
        }
    }
}
