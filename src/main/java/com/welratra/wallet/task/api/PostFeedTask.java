/*
 * Base for posting a feed item with PostFeedParams. Each request is stamped with a random post_id,
 * and up to three named files become attachments. The second and third names are copied into the
 * request's image_sign and video_sign.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class PostFeedTask extends CallbackApiTask {

  protected static String LEND_KEY = SendableApi.sLend;
  protected static String BORROW_KEY = SendableApi.sBorrow;
  protected PostFeedParams params = null;

  /**
   * Each call replaces post_id with a new random UUID, so every send, including a rerun, gets a
   * new id. The value is written into the shared params object.
   */
  @Override protected final PostFeedReqParam getRequestData() {
    if (params == null || params.requestData == null)
      return null;

    params.requestData.post_id = UUID.randomUUID().toString();
    return this.params.requestData;
  }

  public PostFeedTask(PostFeedParams params) {
    super(params);
    this.params = params;
  }

  @Override protected final HashMap<String, byte[]> getAttachments() {
    Map<String, byte[]> files = null;
    if (params != null) {
      files = new HashMap<String, byte[]>();
      // The first file is attached without changing the request data.
      if (params.firstBytes != null && params.firstName != null) {
        files.put(params.firstName, params.firstBytes);
      }
      if (params.secondBytes != null && params.secondName != null) {
        // Needs requestData to be set whenever a second or third file is present, or this line
        // throws NullPointerException.
        params.requestData.image_sign = params.secondName;
        files.put(params.secondName, params.secondBytes);
      }
      if (params.thirdBytes != null && params.thirdName != null) {
        params.requestData.video_sign = params.thirdName;
        files.put(params.thirdName, params.thirdBytes);
      }
    }
    return (HashMap<String, byte[]>) files;
  }
}
