/*
 * Applies a picked deadline: it stores the value as the post lifetime, shows the option,
 * recomputes the interest rate for that term and notifies the subclass.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.post.view.BorrowPostView;

final class DeadlineSelectListener implements OptionSelectListener<Integer> {
    private final LoanPostFragment fragment;
    private final BorrowPostView postView;

    DeadlineSelectListener(LoanPostFragment loanPostFragment, BorrowPostView borrowPostView) {
        fragment = loanPostFragment;
        postView = borrowPostView;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem<Integer> optionItem) {
        try {
            fragment.postParam.lifetime = optionItem.value;
            postView.setDeadline(optionItem);
            // This runs after lifetime is assigned so the rate is computed for the new term. An
            // exception in any of these steps is printed and swallowed, which leaves the later
            // steps unapplied.
            fragment.updateInterestRate(fragment.postParam.lifetime);
            fragment.onParamsChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
