/*
 * Reacts to the deal-record data set finishing a reset, a refresh or a load-more by updating the
 * list view, the nav switcher's loading state and the empty hint.
 */
package com.welratra.wallet.ui.my.record;

import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.record.list.DealRecordDataSet;

final class DealRecordStateListener implements MDataSet.StateListener {

    final MyDealRecordActivity activity;

    DealRecordStateListener(final MyDealRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResetFinished() {
        // After a reset the adapter is redrawn and a refresh starts at once, so onRefreshFinished
        // follows.
        this.activity.adapter.notifyDataChanged();
        this.activity.dataSet.refresh();
        this.activity.navSwitcher.setLoading(false);
    }

    @Override
    public final void onRefreshFinished() {
        final DealRecordDataSet dataSet = this.activity.dataSet;

        // With no rows, the empty container becomes the list's empty view and gets a hint whose
        // retry refreshes the data set again.
        if (this.activity.adapter.getCount() == 0)  {
            this.activity.listView.setEmptyView(activity.findViewById(R.id.empty_container));
            HintViews.createHint(activity.self, (ViewGroup) activity.findViewById(R.id.empty_container), new RetryClickListener(this));
        }

        this.activity.listView.finishLoad(dataSet.size(), dataSet.hasMore());
    }

    @Override
    public final void onLoadMoreFinished() {
        this.activity.listView.setHasMore(this.activity.dataSet.hasMore());
    }

}
