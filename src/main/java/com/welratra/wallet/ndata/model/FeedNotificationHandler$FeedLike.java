package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * Payload of a 132 like notification. The id of user becomes NewNotificationCount.userId.
 */
public class FeedNotificationHandler$FeedLike {
    public MaoAPIBeans.FeedMini feed;
    public MaoAPIBeans.UserMini user;
}
