/*
 * Handles load-state events for the lend list. After a refresh it toggles the empty hint, adds a
 * retry hint when the list is empty and updates the list footer; after a load-more it updates
 * whether more pages remain.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.LendOrderSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.common.hint.HintViews;

final class LendOrdersStateListener implements MDataSet.StateListener {
    final AllLendOrdersFragment fragment;
    
    LendOrdersStateListener(AllLendOrdersFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onResetFinished() {
    }
    
    @Override
    public final void onRefreshFinished() {
        final LendOrderSet orders = LendOrderSet.getInstance();
        // Visibility depends on the fragment's orderSet, while the retry hint and finishLoad use
        // the shared LendOrderSet instance.
        fragment.hintView.rootView.setVisibility(fragment.orderSet.size() == 0 ? View.VISIBLE : View.GONE);
        fragment.listView.setEmptyView(fragment.hintView.rootView);
        if (orders.size() == 0) {
            // The retry hint is placed in the fragment's hint_container view and refreshes the
            // shared set when clicked.
            HintViews.createHint(fragment.activity,
                    (ViewGroup) fragment.findView(R.id.hint_container),
                    new LendOrdersRetryClick(this));
        }
        fragment.listView.finishLoad(
                orders.size(),
                orders.hasMore());
    }
    
    @Override
    public final void onLoadMoreFinished() {
        fragment.listView.setHasMore(fragment.orderSet.hasMore());
    }
}
