package com.welratra.wallet.ndata.model;

/**
 * Called from FeedNotificationHandler.fire whenever the feed notification counts may have changed.
 */
public interface FeedNotificationHandler$FeedNotificationListener {
    public void notifyNofitication();
}
