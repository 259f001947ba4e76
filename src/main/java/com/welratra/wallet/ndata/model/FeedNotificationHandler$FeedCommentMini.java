package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * The comment in a comment notification. The id of from becomes NewNotificationCount.userId.
 */
public class FeedNotificationHandler$FeedCommentMini {
    public MaoAPIBeans.UserMini from;
    public String message;
    public long created_time;

}
