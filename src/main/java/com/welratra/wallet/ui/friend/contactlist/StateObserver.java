/*
 * Settles one FriendLoadTask from manager state changes. IDLE finishes it and FAILED fails it,
 * each after removing the task's observer so no later change can settle it again; LOADING is
 * ignored.
 */
package com.welratra.wallet.ui.friend.contactlist;

import com.o.android.util.EventListener;

final class StateObserver implements EventListener {

    final FriendLoadTask task;

    StateObserver(FriendLoadTask paramFriendLoadTask) {
        this.task = paramFriendLoadTask;
    }

    @Override
    public final void onEvent(Object paramObject) {
        FriendConfigManager friendConfigManager = (FriendConfigManager)paramObject;
        if (friendConfigManager.state == LoadState.IDLE) {
            friendConfigManager.listeners.removeListener(this.task.observer);
            this.task.finish();
        } else if (friendConfigManager.state == LoadState.FAILED) {
            friendConfigManager.listeners.removeListener(this.task.observer);
            this.task.fail();
        }
    }
}
