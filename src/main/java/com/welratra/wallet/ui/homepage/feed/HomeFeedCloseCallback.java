/*
 * Receives the result of the close request sent by CloseFeedClickListener: on success it refreshes
 * the shared FeedSet and marks NearbySet dirty, and on error it does nothing, so the earlier local
 * removal stays.
 */
package com.welratra.wallet.ui.homepage.feed;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.NearbySet;

final class HomeFeedCloseCallback
        implements ResultCallback
{
    final CloseFeedClickListener owner;

    HomeFeedCloseCallback(CloseFeedClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onError(int what, String reason)
    {
    }

    @Override
    public void onSuccess(Object result)    //处理关闭 动态
    {
        FeedSet.getInstance().refresh();
        NearbySet.getInstance().setDirty(true);
    }
}
