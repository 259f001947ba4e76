/*
 * Dispatches clicks from the friend info page and its two dialogs to FriendInfoActivity. Entries
 * in the more dialog close it before or after acting. The delete entry chains into the confirm
 * dialog, whose OK button deletes activity.friendId and whose cancel button only closes it.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;

import com.welratra.wallet.R;

/**
 * 点击事件类
 */
final class FriendInfoClickListener implements View.OnClickListener {

    final FriendInfoActivity activity;

    FriendInfoClickListener(FriendInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 各个按钮的点击事件回调
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                activity.showMoreDialog();
                break;

            case R.id.confirm_cancel:
                activity.confirmDialog.dismiss();
                break;

            case R.id.confirm_ok:
                // The confirm dialog is not dismissed in this branch. The id comes from the
                // activity's current friendId at click time.
                activity.deleteFriend(activity.friendId);
                break;

            case R.id.friend_not_show:
                // The visibility toggle runs first and the more dialog is closed afterwards, in
                // both toggle branches.
                activity.toggleCanSeeMe();
                activity.moreDialog.dismiss();
                break;

            case R.id.friend_not_show_him:
                activity.toggleCanSeeIt();
                activity.moreDialog.dismiss();
                break;

            case R.id.friend_del:
                // The more dialog is closed first, so only the confirm dialog remains open.
                activity.moreDialog.dismiss();
                activity.showDeleteConfirmDialog();
                break;

            case R.id.friend_cancel:
                activity.moreDialog.dismiss();
                break;

        }
    }
}
