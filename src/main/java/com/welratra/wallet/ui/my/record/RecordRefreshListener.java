/*
 * Handles pull gestures on the deal-record list: pulling down reloads the records through the data
 * set, while pulling up only ends the refresh animation and loads nothing.
 */
package com.welratra.wallet.ui.my.record;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

final class RecordRefreshListener implements OnRefreshListener2<ListView> {

    final MyDealRecordActivity activity;

    RecordRefreshListener(final MyDealRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh() {
        // Adds the activity's state listener before refreshing, so that onRefreshFinished updates
        // the list.
        this.activity.dataSet.addStateListener(this.activity.stateListener);
        this.activity.dataSet.refresh();
    }

    @Override
    public final void onPullUpToRefresh() {
        // Posted rather than called directly, so onRefreshComplete runs after this pull callback
        // returns.
        activity.listView.post(new RefreshRunnable(this));
    }
}
