/*
 * Applies a picked interest option: it shows it on the post view, stores its integer value as
 * interestPercent, derives the rate from it and notifies the subclass.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.post.view.BorrowPostView;

final class ProfitYearSelectListener implements OptionSelectListener<Integer> {
    private final LoanPostFragment fragment;
    private final BorrowPostView postView;

    ProfitYearSelectListener(LoanPostFragment loanPostFragment, BorrowPostView borrowPostView) {
        fragment = loanPostFragment;
        postView = borrowPostView;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem<Integer> optionItem) {
        postView.setProfitYear(optionItem);
        fragment.interestPercent = optionItem.value;
        // Dividing by 100d keeps the result fractional. For example, 12 becomes 0.12, where
        // integer division would give 0.
        fragment.postParam.interest_rate = fragment.interestPercent / 100d;
        fragment.onParamsChanged();
    }
}
