/*
 * On completion, flips the activity's canSeeMe flag and invalidates infoView so it redraws. Unlike
 * ToggleFeedCallback, it leaves FeedSet untouched.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ui.friend.contacts.CompleteListener;

/**
 * 标识切换完成的回调
 */
final class ToggleFlagCallback implements CompleteListener {

    final FriendInfoActivity activity;

    ToggleFlagCallback(FriendInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 设置成功后切换标识并刷新页面
     */
    @Override
    public void onComplete() {
        activity.canSeeMe = !activity.canSeeMe;
        activity.infoView.invalidate();
    }
}
