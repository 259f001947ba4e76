/*
 * UnreadNotifyManager callback that MainActivity registers in onStart. It stores the four unread
 * counts and recomputes the rightBadgeView badges, combining the new notice and like count with
 * the stored eventCount.
 */
package com.welratra.wallet.ui;

import com.welratra.wallet.ui.my.notification.SizeChangeListener;

final class NotificationCountListener
        implements SizeChangeListener
{
    final MainActivity activity;

    NotificationCountListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onUnreadCountsChanged(int noticeLikeCount, int commentCount, int newFriendCount, int systemCount)
    {
        this.activity.rightCount.setBadgeCount(this.activity.eventCount + noticeLikeCount);
        this.activity.noticeLikeCount = noticeLikeCount;
        this.activity.commentCount = commentCount;
        this.activity.newFriendCount = newFriendCount;
        this.activity.systemCount = systemCount;

        // Example: 0 events, 0 notices and likes, 1 comment, 2 new friends and 0 system messages
        // gives a dot value of 3, with the update dot following hasUpdate. A nonzero event plus
        // notice total clears both dots instead.
        if (this.activity.eventCount + noticeLikeCount != 0) {
            this.activity.rightDot.setBadgeCount(0);
            this.activity.updateDot.setBadgeCount(0);
        } else {
            this.activity.rightDot.setBadgeCount(commentCount + newFriendCount + systemCount);
            this.activity.updateDot.setBadgeCount(MainActivity.hasUpdate ? 1 : 0);
        }
    }
}
