/*
 * Forwards a tap to the user list's userListClickListener and ignores the tap while that field is
 * null.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

final class OrderUserListMoreClickListener implements View.OnClickListener {

    OrderUserListMoreClickListener(OrderUserListView v) {userList = v;}

    private final OrderUserListView userList;

    @Override
    public void onClick(View v) {
        if(userList.userListClickListener!=null) userList.userListClickListener.onUserListClick();
    }

}
