package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.app.friendmoney.LoanResponseActivity;
import com.welratra.wallet.ui.my.realname.AuthResultCallback;
import com.welratra.wallet.ui.my.realname.RealNameChecker;

/**
 * Continues the non-creator action once the real-name check answers.
 */
final class RealnameResultListener implements AuthResultCallback
{
    final LendDetailFragment fragment;
    final LendOrder order;
    final RealNameChecker dialog;

    RealnameResultListener(LendDetailFragment fragment, LendOrder order, RealNameChecker checker)
    {
        this.fragment = fragment;
        this.order = order;
        dialog = checker;
    }

    /**
     * Result 1 opens the loan response screen. 0 and 4 show the confirm dialog, 2 shows the
     * reviewing dialog, and other values do nothing.
     */
    @Override
    public final void onCheckResult(int result)
    {
        switch (result)
        {
            case 0:
            case 4:
                dialog.showConfirmDialog(fragment.getHostActivity(), false);
                break;
            case 1:
                LoanResponseActivity.start(fragment, order);
                break;
            case 2:
                dialog.showReviewingDialog(fragment.getHostActivity(), false);
                break;
            default:
                break;
        }
    }
}
