/*
 * Ends a LoadFriendRequestsTask when the FriendBadgeManager it watches settles: LOADED finishes
 * the task and FAILED fails it. Both first unregister the task's listener, which is this object.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.o.android.util.EventListener;

import static com.welratra.wallet.ui.friend.contactlist.LoadState.FAILED;
import static com.welratra.wallet.ui.friend.contactlist.LoadState.LOADED;

final class StateEventListener implements EventListener {
    final LoadFriendRequestsTask task;

    StateEventListener(LoadFriendRequestsTask task) {
        this.task = task;
    }

    @Override
    public final void onEvent(Object event) {
        // Any other state, such as LOADING, is ignored, and the listener stays registered.
        switch(((FriendBadgeManager)event).state) {
            case LOADED:
                ((FriendBadgeManager)event).notifier.removeListener(this.task.listener);
                this.task.finish();
                break;
            case FAILED:
                ((FriendBadgeManager)event).notifier.removeListener(this.task.listener);
                this.task.fail();
        }

    }
}
