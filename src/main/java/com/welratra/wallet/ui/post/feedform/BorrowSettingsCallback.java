/*
 * Copies the options chosen in the borrow settings preview back onto the owning
 * LoanAmountFragment's postParam, reversing the PostOptionParams that onExtraClick builds.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.post.PostOptionParams;

/**
 * Callback for borrow settings preview (amount limits, deadline, etc.)
 */
final class BorrowSettingsCallback implements DataCallback {
    
    final LoanAmountFragment fragment;
    
    BorrowSettingsCallback(LoanAmountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onDataReceived(Object data) {
        PostOptionParams options = (PostOptionParams) data;
        // A null result leaves postParam unchanged. canBorrow is inverted back into is_anonymous,
        // and the same min and max amounts fill both the borrow and the lend limits.
        if (options != null) {
            fragment.postParam.is_anonymous = !options.canBorrow;
            fragment.postParam.valid_time = options.lendDays;
            fragment.postParam.min_can_borrow = options.minAmount;
            fragment.postParam.max_can_borrow = options.maxLendAmount;
            fragment.postParam.min_can_lend = options.minAmount;
            fragment.postParam.max_can_lend = options.maxLendAmount;
        }
    }
}
