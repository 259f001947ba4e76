/*
 * Click handler that opens the post screen of type 2 through PostNavigator.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class PostHistoryClickListener implements View.OnClickListener {
    final PostLendRecordHistoryListFragment fragment;
    PostHistoryClickListener(PostLendRecordHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // fragment.context is read at click time, so the fragment must still hold a context when
        // the tap happens.
        PostNavigator.openPostByType(fragment.context, 2, null);
    }
}
