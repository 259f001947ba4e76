/*
 * Sends a friend request from the friend info page. A click copies the activity's friendId and
 * phone. It builds a default message from the friend_invite_content string plus the current
 * account's nickname and opens an input dialog with it. The text that the dialog returns on
 * confirm is sent through FriendListController.addFriend. Success shows the activity's tips
 * dialog, and failure toasts the returned message.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.friend.contacts.DialogHelper;
import com.welratra.wallet.ui.friend.contacts.FriendActionCallback;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.welratra.wallet.ui.friend.contacts.InputCallback;
import com.welratra.wallet.widget.ToastManager;

/**
 * 发送好友申请的点击事件类
 */
final class FriendInfoRemarkClickListener implements View.OnClickListener {

    final FriendInfoActivity activity;

    FriendInfoRemarkClickListener(FriendInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 按钮点击事件回调
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        // The values are copied into finals so the nested callbacks use the ids as they were when
        // the button was clicked.
        final long friendId = activity.friendId;
        final String phone = activity.phone;

        // A current account is required, because its nickname is appended to the message.
        Account account = AccountSet.getInstance().getCurrentAccount();
        String content = activity.getResources().getText(R.string.friend_invite_content)
                + account.getNickname();
        new DialogHelper(activity.self).showInputDialog(content, new InputCallback() {
            @Override
            public void onConfirmed(String content) {
                // A new controller is created for each confirmation, bound to the activity.
                new FriendListController(activity).addFriend(friendId, phone, content, new FriendActionCallback() {
                    @Override
                    public void onSuccess() {
                        if (activity.self != null) {
                            // The request-sent tip shows only while the activity still has self.
                            activity.showTipsDialog();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The toast shows the failure message unchanged.
                        ToastManager.makeToast(activity.self, msg, Toast.LENGTH_SHORT)
                                .showNext();
                    }
                });
            }

            @Override
            public void onDismissed() {

            }
        });
    }

}
