/*
 * Mirrors changes in the notification data set into HomeInformList's adapter list. Inserts,
 * updates and removals use the same index as in the data set, and a full removal clears the
 * adapter. The adapter is redrawn once, when a change batch ends.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.FeedNotification;
import com.welratra.wallet.ndata.model.MDataSet;

final class FeedListItemListener implements MDataSet.ItemListener {
    final HomeInformList list;

    FeedListItemListener(HomeInformList list) {
        this.list = list;
    }

    @Override
    public void onChangeBegin(MDataSet dataSet) {

    }

    @Override
    public void onItemInserted(MDataSet dataSet, int index) {
        FeedNotification item = (FeedNotification) dataSet.get(index);
        // Indexes stay aligned only while the adapter list matches the data set item for item.
        list.notificationAdapter.notifications.add(index, item);
    }

    @Override
    public void onItemUpdated(MDataSet dataSet, int index) {
        FeedNotification item = (FeedNotification) dataSet.get(index);
        list.notificationAdapter.notifications.set(index, item);
    }

    @Override
    public void onItemRemoved(MDataSet dataSet, int index) {
        list.notificationAdapter.notifications.remove(index);
    }

    @Override
    public void onAllRemoved(MDataSet dataSet) {
        list.notificationAdapter.clearItems();
    }

    @Override
    public void onChangeEnd(MDataSet dataSet) {
        list.notificationAdapter.notifyDataSetChanged();
    }
}
