package com.welratra.wallet.task.api;

import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;

import java.util.List;

/**
 * Post parameters for lend and borrow feeds, with up to three named attachments.
 */
public final class PostFeedParams extends CallbackApiParams<PostFeedReqParam> {
  public List<FriendItem> recipients;
  public int kind;
  public int count;
  /** The last post's result, cleared by PostSuccessNavigator before it reads a new one. */
  public String resultId;
  public List<Object> resultList;
}
