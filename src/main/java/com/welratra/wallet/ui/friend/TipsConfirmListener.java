/*
 * On dismissal, shows the activity's delayed loading indicator and reloads the details for
 * activity.friendId, read at that moment, through friendManager into loadCallback.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.widget.DismissCallback;

/**
 * 提示框关闭后重新加载好友信息
 */
final class TipsConfirmListener implements DismissCallback {
    final FriendInfoActivity activity;

    TipsConfirmListener(FriendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.loadingHelper.showDelayed();
        activity.friendManager.loadUserDetails(activity.friendId, activity.loadCallback);
    }
}
