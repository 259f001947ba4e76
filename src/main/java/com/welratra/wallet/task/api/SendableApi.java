/*
 * MaoAPI base that can send itself as a one-API request through start, and holds the response-map
 * keys used by the post tasks.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.o.android.nnet.ResponseCallback;

public abstract class SendableApi<Parameter, SuccessResult, FailureResult> extends
    MaoAPI<Parameter, SuccessResult, FailureResult> {

  /**
   * Only sFeed is final. The other keys can be reassigned, but PostFeedTask and PostCrowdFundTask
   * copy them into their own static fields once, at class load.
   */
  public  static final  String sFeed         = "feed";
  public static String sLend = "lend";
  public static String sBorrow = "borrow";
  public static String sProject = "project";

  /**
   * Each call builds a new request that holds only this API.
   */
  public void start(ResponseCallback listener) {
    MaoAPIRequest request = new MaoAPIRequest();
    request.addAPI(this);
    request.setResponseListener(listener);
    request.send();
  }
}
