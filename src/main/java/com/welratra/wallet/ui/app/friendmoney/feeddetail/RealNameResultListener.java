/*
 * Maps the real-name check status to the next step: 0 and 4 show the checker's confirm dialog, 1
 * opens the response screen, 2 shows the reviewing dialog, and any other status does nothing. The
 * dialogs are shown on the fragment's host activity.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.net.model.LoanBody;
import com.welratra.wallet.ui.app.friendmoney.LoanResponseActivity;
import com.welratra.wallet.ui.my.realname.AuthResultCallback;
import com.welratra.wallet.ui.my.realname.RealNameChecker;

/**
 * Continues the non-creator action once the real-name check answers. Serves both detail screens:
 * the borrow order of LoanDetailFragment and the lend order of LendDetailFragment.
 */
final class RealNameResultListener implements AuthResultCallback {
    final RealNameChecker dialog;
    final BaseLoanDetailFragment fragment;
    final LoanBody order;

    RealNameResultListener(BaseLoanDetailFragment fragment, LoanBody order, RealNameChecker realNameChecker) {
        this.fragment = fragment;
        this.order = order;
        this.dialog = realNameChecker;
    }

    @Override
    public final void onCheckResult(int status) {
        switch (status) {
            case 0:
            case 4:
                this.dialog.showConfirmDialog(this.fragment.getHostActivity(), false);
                break;
            case 1:
                // Only status 1 leads to LoanResponseActivity; the order is passed as a LoanBody,
                // which lets both borrow and lend orders reach it.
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
