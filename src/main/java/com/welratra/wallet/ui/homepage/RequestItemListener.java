/*
 * Copies the nearby data set into NearbyFragment's feed adapter when a change ends.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.TwiceRequestSet;
import com.welratra.wallet.ui.homepage.feed.HomeFeedAdapter;

import java.util.ArrayList;

final class RequestItemListener implements TwiceRequestSet.ItemListener {
    final NearbyFragment fragment;

    RequestItemListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChangeEnd(TwiceRequestSet dataSet) {
        HomeFeedAdapter adapter = fragment.nearbyAdapter;
        ArrayList<Feed> list = dataSet.getAll();

        // The whole list is replaced rather than patched, so one notify redraws everything and no
        // per-item events are needed.
        adapter.feeds.clear();
        adapter.feeds.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
