/*
 * Click action for the empty-list hint of PostBorrowHistoryListFragment: it opens the post screen
 * for post type 3 through PostNavigator, passing the fragment's context and null.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class PostBorrowHintClickListener implements View.OnClickListener {
    final PostBorrowHistoryListFragment fragment;

    PostBorrowHintClickListener(final PostBorrowHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PostNavigator.openPostByType(this.fragment.context, 3, null);
    }
}
