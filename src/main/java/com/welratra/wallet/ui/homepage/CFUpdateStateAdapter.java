/*
 * Forwards completion events from a CFUpdateSet to a CFUpdateDetailActivity by reading the
 * activity's listView, adapter and updateSet fields directly, so those fields must be set before
 * the set reports any state change.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.CFUpdateSet;

final class CFUpdateStateAdapter implements CFUpdateSet.StateListener {

    final CFUpdateDetailActivity activity;

    CFUpdateStateAdapter(CFUpdateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResetFinished() {
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onRefreshFinished() {
        activity.listView.onRefreshComplete();
        // finishLoad gets the current item count and the hasMore flag; the flag is set again on
        // its own after the adapter is refilled.
        activity.listView.finishLoad(activity.updateSet.getUpdates().size(), activity.updateSet.hasMore);
        activity.adapter.setItems(activity.updateSet.getUpdates());
        activity.listView.setHasMore(activity.updateSet.hasMore);
    }

    @Override
    public void onLoadMoreFinished() {
        // Load-more leaves the pull-refresh state alone and only updates the has-more flag and the
        // items.
        activity.listView.setHasMore(activity.updateSet.hasMore);
        activity.adapter.setItems(activity.updateSet.getUpdates());
    }
}
