/*
 * Posts a crowd-fund project through CrowdFundPostApi with up to three named files and adds the
 * returned feed to FeedSet. The params are kept in a typed field, so getRequestData and createApi
 * read the PostCFProjectReqParam directly.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.NearbySet;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyc.CrowdFundPostApi;
import com.welratra.wallet.net.model.PostCFProjectReqParam;

import java.util.HashMap;
import java.util.Map;

public final class PostCrowdFundTask extends CallbackApiTask {

  public static String PROJECT_KEY = SendableApi.sProject;
  private PostCrowdFundParams params2;

  /**
   * Requires params to be non-null, since params2 is read without a check; the base version
   * returns null instead.
   */
  @Override protected final PostCFProjectReqParam getRequestData() {
    return params2.requestData;
  }

  public PostCrowdFundTask(PostCrowdFundParams params) {
    super(params);
    this.params2 = params;
  }

  @Override protected final MaoAPI createApi() {
    // The same request data reaches the API twice: through this constructor and through
    // setParameter in doExecute.
    return new CrowdFundPostApi(params2.requestData);
  }

  /**
   * Keeps only complete name and bytes pairs, and a repeated name keeps the later file. With
   * params set, the map is never null but may be empty.
   */
  @Override protected final HashMap<String, byte[]> getAttachments() {
    Map<String, byte[]> files = null;
    if (this.params2 != null) {
      files = new HashMap<String, byte[]>();
      if (params2.firstName != null && params2.firstBytes != null)
        files.put(params2.firstName, params2.firstBytes);
      if (params2.secondName != null && params2.secondBytes != null)
        files.put(params2.secondName, params2.secondBytes);
      if (params2.thirdName != null && params2.thirdBytes != null)
        files.put(params2.thirdName, params2.thirdBytes);
    }
    return (HashMap<String, byte[]>) files;
  }

  @Override protected final void onResult(Object response) {
    HashMap<String, Object> responseData = (HashMap<String, Object>) response;
    MaoAPIBeans.Feed oResult = (MaoAPIBeans.Feed) responseData.get(FEED_KEY);
    responseData.get(PROJECT_KEY);
    // Only the feed entry changes local state: it is added to FeedSet and NearbySet is marked
    // dirty.
    if (oResult != null) {
      FeedSet.getInstance().add(Feed.valueOf(oResult));
      NearbySet.getInstance().setDirty(true);
    }
  }
}
