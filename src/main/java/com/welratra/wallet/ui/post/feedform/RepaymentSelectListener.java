/*
 * Applies a picked repayment option: it stores the value as repayment_type, shows it and calls
 * onParamsChanged. Unlike a deadline pick, it leaves the interest rate unchanged.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.post.view.BorrowPostView;

final class RepaymentSelectListener implements OptionSelectListener<Integer> {
    private final LoanPostFragment fragment;
    private final BorrowPostView postView;

    RepaymentSelectListener(LoanPostFragment loanPostFragment, BorrowPostView borrowPostView) {
        fragment = loanPostFragment;
        postView = borrowPostView;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem<Integer> optionItem) {
        fragment.postParam.repayment_type = optionItem.value;
        postView.setRepaymentPattern(optionItem);
        fragment.onParamsChanged();
    }
}
