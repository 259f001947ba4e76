/*
 * Mirrors changes in the shared feed data set into the friend-circle adapter's feeds list. Each
 * insert, update or removal is applied at the index the data set reports, so the two lists must
 * stay index-aligned. notifyDataSetChanged is called only in onChangeEnd, once per batch of item
 * callbacks.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.homepage.feed.FeedAdapter;

final class FeedSetListener implements MDataSet.ItemListener {
    final FriendCircleFragment fragment;

    FeedSetListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChangeBegin(MDataSet dataSet) {

    }

    @Override
    public final void onItemInserted(MDataSet dataSet, int index) {
        // Update the adapter.
        FeedAdapter adapter = fragment.feedAdapter;
        Feed item = (Feed) dataSet.get(index);
        // Inserting at the same index shifts later adapter entries by one, just as the data set
        // shifted.
        adapter.feeds.add(index, item);
    }

    @Override
    public final void onItemUpdated(MDataSet dataSet, int index) {
        FeedAdapter adapter = fragment.feedAdapter;
        Feed item = (Feed) dataSet.get(index);
        adapter.feeds.set(index, item);
    }

    @Override
    public final void onItemRemoved(MDataSet dataSet, int index) {
        fragment.feedAdapter.feeds.remove(index);
    }

    @Override
    public final void onAllRemoved(MDataSet dataSet) {
        fragment.feedAdapter.clearItems();
    }

    @Override
    public final void onChangeEnd(MDataSet dataSet) {
        fragment.feedAdapter.notifyDataSetChanged();
    }
}
