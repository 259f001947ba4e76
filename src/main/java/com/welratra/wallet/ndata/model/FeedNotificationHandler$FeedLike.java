package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans$FeedMini;
import com.welratra.wallet.net.common.MaoAPIBeans$UserMini;

/**
 * Payload of a 132 like notification. The id of user becomes NewNotificationCount.userId.
 */
public class FeedNotificationHandler$FeedLike {
    public MaoAPIBeans$FeedMini feed;
    public MaoAPIBeans$UserMini user;
}
