/*
 * Opens a friend picker dialog on click and hands it a FriendPickedListener, which reaches back
 * through this listener's fragment to open the detail page for the chosen friend.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.view.View;

import com.welratra.wallet.ui.friend.FriendSelectDialogFragment;

/**
 * 显示好友选择对话框的按钮点击监听
 */
final class AddFriendClickListener implements View.OnClickListener {
    /**
     * Read by FriendPickedListener to call openDetail once a friend is picked.
     */
    final ReceiptPayTargetFragment fragment;

    AddFriendClickListener(ReceiptPayTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // 显示好友选择对话框
        FriendSelectDialogFragment dialog = new FriendSelectDialogFragment();

        // 填写回调函数
        dialog.presenter = new FriendPickedListener(this);

        // 显示
        dialog.show(fragment.getFragmentManager(), "FriendsDialogFragment");
    }
}
