/*
 * Opening step of the borrow flow: it reports the borrow feed type and title to
 * PostFeedBaseFragment, sets its own heading and next-step label, and refreshes the borrow fee
 * once its view exists.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.widget.NextStepTextView;

/**
 * Introductory step of the borrow post flow
 */
public final class LoanPostStepFragment extends PostFeedBaseFragment {
    
    // ============================================================================
    // Lifecycle
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fee is refreshed only after the base class has finished its view setup.
        refreshBorrowFee();
    }
    
    // ============================================================================
    // Base class contracts and hooks overrides
    
    @Override
    protected final int getFeedType() {
        return PostType.BORROW;
    }
    
    @Override
    protected final String getTitle() {
        return getStringSafely(R.string.title_activity_new_borrow);
    }

    @Override
    protected final void onBindViews(TextView titleTextView, TextView subtitleTextView, NextStepTextView nextStepTextView) {
        // Unlike LoanAmountFragment, this override sets both texts itself without calling the base
        // onBindViews.
        titleTextView.setText(getStringSafely(R.string.borrow_first));
        nextStepTextView.setText(getStringSafely(R.string.next_step));
    }
}
