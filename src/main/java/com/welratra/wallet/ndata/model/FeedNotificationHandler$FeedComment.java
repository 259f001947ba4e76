package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * Payload of a 133 comment notification: the feed and the comment on it.
 */
public class FeedNotificationHandler$FeedComment {
    public MaoAPIBeans.FeedMini feed;
    public FeedNotificationHandler$FeedCommentMini comment;
}
