/*
 * When the last row of the update list shows and updateSet has more pages, shows the loading
 * footer and loads the next page one second later through UpdateLoadMoreRunnable.
 */
package com.welratra.wallet.ui.homepage;

final class UpdateLoadMoreListener implements com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener {
    final CFUpdateDetailActivity activity;

    UpdateLoadMoreListener(CFUpdateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        if (activity.updateSet.hasMore) {
            activity.listView.showLoading();
            activity.listView.postDelayed(new UpdateLoadMoreRunnable(this), 1000);
        }
    }
}
