/*
 * Loads the next page when the last list item becomes visible, but only while the data set reports
 * that more is available.
 */
package com.welratra.wallet.ui.my.record;

import com.base.android.ui.pulltorefresh.library.PullLoadListener;

final class LoadMoreListener implements PullLoadListener {

    final MyDealRecordActivity activity;

    LoadMoreListener(final MyDealRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // The loading footer is shown before the load starts; any exception is printed and
        // otherwise ignored.
        try {
            if (this.activity.dataSet.hasMore()) {
                this.activity.listView.showLoading();
                this.activity.dataSet.loadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
