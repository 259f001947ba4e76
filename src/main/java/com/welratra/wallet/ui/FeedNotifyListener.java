/*
 * Picks the left tab badge when FeedNotificationHandler signals. It reads the counts from the
 * NewNotificationCount singleton, and at most one of leftCount and leftDot ends up nonzero.
 */
package com.welratra.wallet.ui;

import com.welratra.wallet.ndata.model.FeedNotificationHandler;
import com.welratra.wallet.ndata.model.NewNotificationCount;

final class FeedNotifyListener
        implements FeedNotificationHandler.FeedNotificationListener
{
    final MainActivity activity;

    FeedNotifyListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void notifyNofitication()
    {
        // Likes and comments win. With 3 of them and 5 new items, the count shows 3 and the dot is
        // cleared. New items drive the dot only when there are no likes or comments, and both
        // badges clear when neither count is positive.
        if (NewNotificationCount.getInstance().likeAndComment > 0) {
            this.activity.leftCount.setBadgeCount(NewNotificationCount.getInstance().likeAndComment);
            this.activity.leftDot.setBadgeCount(0);
        } else if (NewNotificationCount.getInstance().newItem > 0) {
            this.activity.leftCount.setBadgeCount(0);
            this.activity.leftDot.setBadgeCount(NewNotificationCount.getInstance().newItem);
        } else {
            this.activity.leftCount.setBadgeCount(0);
            this.activity.leftDot.setBadgeCount(0);
        }
    }
}
