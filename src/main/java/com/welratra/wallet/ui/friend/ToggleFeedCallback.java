/*
 * After a feed-visibility change completes, flips the activity's canSeeIt flag, invalidates
 * infoView so it redraws, and refreshes the shared FeedSet instance.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ui.friend.contacts.CompleteListener;

/**
 * 动态显示设置的回调
 */
final class ToggleFeedCallback implements CompleteListener {

    final FriendInfoActivity activity;

    ToggleFeedCallback(FriendInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 设置成功后切换标识，刷新页面和动态
     */
    @Override
    public void onComplete() {
        // The flag is flipped rather than set, so it stays correct only if each completed toggle
        // calls this once.
        activity.canSeeIt = !activity.canSeeIt;
        activity.infoView.invalidate();
        FeedSet feedSet = FeedSet.getInstance();
        feedSet.refresh();
    }
}
