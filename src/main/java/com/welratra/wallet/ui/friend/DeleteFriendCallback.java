/*
 * Reacts to the result of deleting a friend on FriendInfoActivity. Both outcomes dismiss the
 * activity's loading indicator and show a ResultDialogFragment with a success or failure message.
 * Only a success attaches a dismiss callback: it shows the delayed loading indicator again and
 * reloads the friend's details through friendManager into loadCallback.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ui.friend.contacts.DeleteFriendListener;
import com.welratra.wallet.widget.DismissCallback;
import com.welratra.wallet.widget.ResultDialogFragment;

/**
 * 删除好友后的回调
 */
final class DeleteFriendCallback implements DeleteFriendListener {

    final FriendInfoActivity activity;
    /**
     * Captured at construction, this id is the one used for the reload after the success dialog
     * closes, not activity.friendId.
     */
    final long friendId;

    DeleteFriendCallback(FriendInfoActivity activity, long friendId) {
        this.activity = activity;
        this.friendId = friendId;
    }

    /**
     * 好友删除成功之后的弹框提示
     */
    @Override
    public void onSuccess() {
        activity.loadingHelper.dismiss();
        ResultDialogFragment df = new ResultDialogFragment();
        df.success = true;
        df.setMessage("删除成功");
        df.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        df.dismissCallback = new DismissCallback() {
            @Override
            public void onDismissed() {
                activity.loadingHelper.showDelayed();
                activity.friendManager.loadUserDetails(friendId, activity.loadCallback);
            }
        };
    }

    /**
     * 失败回调
     */
    @Override
    public void onFailure() {
        // Failure leaves the page as it is; no reload is scheduled.
        activity.loadingHelper.dismiss();
        ResultDialogFragment df = new ResultDialogFragment();
        df.success = false;
        df.setMessage("删除失败");
        df.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }

}
