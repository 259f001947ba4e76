/*
 * Posts a lend offer through HyqPostLendApi and updates local models from the returned map. A
 * returned feed is added to FeedSet and NearbySet is marked dirty on its own. A returned lend
 * refreshes MyLendPool.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.MyLendPool;
import com.welratra.wallet.ndata.model.NearbySet;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.HyqPostLendApi;

import java.util.HashMap;

public final class PostLendTask extends PostFeedTask {

  public PostLendTask(PostFeedParams params) {
    super(params);
  }

  @Override protected final MaoAPI createApi() {
    return new HyqPostLendApi();
  }

  /**
   * The success result is read as a map keyed by the feed and lend names; each missing key skips
   * its step.
   */
  @Override protected final void onResult(Object response) {
    HashMap<String, Object> responseData = (HashMap<String, Object>) response;
    MaoAPIBeans.Feed oResult = (MaoAPIBeans.Feed) responseData.get(FEED_KEY);
    MaoAPIBeans.Lend oLend = (MaoAPIBeans.Lend) responseData.get(LEND_KEY);
    if (oResult != null) {
      FeedSet.getInstance().add(Feed.valueOf(oResult));
      NearbySet.getInstance().setDirty(true);
    }
    if (null != oLend) {
      MyLendPool.getInstance().getUpdateTask().executeByTaskManager();
    }
  }
}
