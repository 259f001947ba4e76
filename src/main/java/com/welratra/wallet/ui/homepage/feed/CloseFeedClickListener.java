/*
 * Handles a tap on a system feed's close icon: it removes the feed from the shared NearbySet at
 * once, then sends a CloseMaoFeedApi request for the system entry's id, whose result goes to a
 * HomeFeedCloseCallback.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.NearbySet;
import com.welratra.wallet.net.feed.CloseMaoFeedApi;
import com.welratra.wallet.ndata.model.Feed$System;

final class CloseFeedClickListener
        implements View.OnClickListener
{
    final Feed feed;
    final Feed$System system;
    final HomeFeedAdapter adapter;

    CloseFeedClickListener(HomeFeedAdapter adapter, Feed feed, Feed$System system)
    {
        this.adapter = adapter;
        this.feed = feed;
        this.system = system;
    }

    @Override
    public final void onClick(View v)
    {
        NearbySet.getInstance().remove(feed);
        new CloseMaoFeedApi(adapter.activityContext, system.getId()).execute(new HomeFeedCloseCallback(this));
    }
}
