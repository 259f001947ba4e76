/*
 * Click action for the payoff list's empty hint: it opens the post screen for post type 2 through
 * PostNavigator, using the fragment's context and null.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class PayoffHintClickListener implements View.OnClickListener {
    final LoanOutHistoryPayoffListFragment fragment;

    PayoffHintClickListener(final LoanOutHistoryPayoffListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PostNavigator.openPostByType(this.fragment.context, 2, null);
    }
}
