/*
 * Keeps LoanOrderFragment.agreed and the next-step button's enabled state in step with a toggle:
 * each toggle writes the new value to both.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.widget.NextStepTextView;
import com.welratra.wallet.widget.ToggleListener;

final class NextStepStatusListener implements ToggleListener {
    final LoanOrderFragment fragment;
    final NextStepTextView nextStepView;

    NextStepStatusListener(LoanOrderFragment paramLoanOrderFragment, NextStepTextView paramNextStepTextView) {
        this.fragment = paramLoanOrderFragment;
        this.nextStepView = paramNextStepTextView;
    }

    @Override
    public final void onToggle(boolean paramBoolean) {
        this.fragment.agreed = paramBoolean;
        this.nextStepView.setEnabled(paramBoolean);
    }
}
