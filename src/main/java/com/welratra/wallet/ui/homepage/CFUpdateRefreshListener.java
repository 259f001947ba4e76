/*
 * Handles both pull gestures on the update-detail list. Pulling down refreshes the activity's
 * update set. Pulling up only posts a ListRefreshRunnable, which ends the refresh indicator.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.ListView;

final class CFUpdateRefreshListener implements com.o.android.ui.pulltorefresh.library.OnRefreshListener2<ListView> {
    final CFUpdateDetailActivity activity;

    CFUpdateRefreshListener(CFUpdateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh() {
        activity.updateSet.refresh();
    }

    @Override
    public final void onPullUpToRefresh() {
        // Posting runs onRefreshComplete later on the view's message queue, not inside this
        // gesture callback.
        activity.listView.post(new ListRefreshRunnable(this));
    }
}
