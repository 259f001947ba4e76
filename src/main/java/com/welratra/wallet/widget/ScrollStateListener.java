/*
 * Scroll listener for a ListViewRefreshWrap that ignores scroll positions and calls the wrap's
 * wrapScrollListener.onComplete on each scroll-state change of the wrap's own list.
 */
package com.welratra.wallet.widget;

import android.widget.AbsListView;

final class ScrollStateListener implements AbsListView.OnScrollListener {
    final ListViewRefreshWrap	owner;

    ScrollStateListener(ListViewRefreshWrap ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onScroll(AbsListView view, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
	// The id comparison restricts the callback to the wrap's refreshable view.
	if (view.getId() == owner.getRefreshableView().getId()) {
	    if (owner.wrapScrollListener != null) {
		owner.wrapScrollListener.onComplete();
	    }
	}
    }
}
