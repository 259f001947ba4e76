/*
 * EventActionHandler callback that MainActivity registers in onStart. It stores the new event
 * count and recomputes the badges on rightBadgeView, using the same rules as
 * NotificationCountListener.
 */
package com.welratra.wallet.ui;

import com.welratra.wallet.ui.my.event.EventStateListener;

final class EventCountListener
        implements EventStateListener
{
    final MainActivity activity;

    EventCountListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onStatusChanged(int eventCount)
    {
        this.activity.rightCount.setBadgeCount(eventCount + this.activity.noticeLikeCount);
        this.activity.eventCount = eventCount;

        // Any nonzero total of events plus notices and likes takes priority, and both dots are
        // cleared. Example: 2 events and 0 likes shows a count of 2 with no dots.
        if (eventCount + this.activity.noticeLikeCount != 0) {
            this.activity.rightDot.setBadgeCount(0);
            this.activity.updateDot.setBadgeCount(0);
        } else {
            this.activity.rightDot.setBadgeCount(this.activity.commentCount + this.activity.newFriendCount + this.activity.systemCount);
            this.activity.updateDot.setBadgeCount(MainActivity.hasUpdate ? 1 : 0);
        }
    }
}
