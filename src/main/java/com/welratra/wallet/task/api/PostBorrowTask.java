/*
 * Posts a borrow request through HyqPostBorrowApi and updates local models from the returned map.
 * A returned borrow triggers a MyBorrowPool refresh. The feed entry goes into FeedSet, and
 * NearbySet is marked dirty, only when a borrow with loan_type 0 also came back.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.MyBorrowPool;
import com.welratra.wallet.ndata.model.NearbySet;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.HyqPostBorrowApi;

import java.util.HashMap;

public final class PostBorrowTask extends PostFeedTask {

  public PostBorrowTask(PostFeedParams params) {
    super(params);
  }

  @Override protected final MaoAPI createApi() {
    return new HyqPostBorrowApi();
  }

  /**
   * The success result is read as a map keyed by the borrow and feed names from SendableApi; a
   * missing key skips the step that needs it.
   */
  @Override protected final void onResult(Object response) {
    HashMap<String, Object> responseData = (HashMap<String, Object>) response;
    MaoAPIBeans.Borrow oBorrow = (MaoAPIBeans.Borrow) responseData.get(BORROW_KEY);
    MaoAPIBeans.Feed oResult = (MaoAPIBeans.Feed) responseData.get(FEED_KEY);
    if (null != oBorrow) {
      MyBorrowPool.getInstance().getUpdateTask().executeByTaskManager();
    }
    if (oResult != null && oBorrow != null && oBorrow.loan_type == 0) {
      FeedSet.getInstance().add(Feed.valueOf(oResult));
      NearbySet.getInstance().setDirty(true);
    }
  }
}
