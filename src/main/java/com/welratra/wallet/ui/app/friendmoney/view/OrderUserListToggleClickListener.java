/*
 * Toggles a user list between collapsed and expanded, using the more button's activated flag to
 * hold the current state.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

import com.welratra.wallet.R;

final class OrderUserListToggleClickListener implements View.OnClickListener {

    OrderUserListToggleClickListener(OrderUserListView v) {userList = v;}

    private final OrderUserListView userList;

    @Override
    public void onClick(View v) {
        // Activated marks an expanded list: if it is false, the button gets the down arrow,
        // becomes activated and the list expands; if it is true, the button gets the right arrow
        // and the list collapses.
        boolean toExtend = userList.moreButton.isActivated();
        if (!toExtend)
            userList.moreButton.setImageResource(R.drawable.icon_arrow_down);
        else
            userList.moreButton.setImageResource(R.drawable.icon_arrow_right_small);
        userList.moreButton.setActivated(!toExtend);
        // The icon and the flag are updated before the list itself, so the button already shows
        // the new state when the list changes.
        OrderUserListView.setExpanded(userList, !toExtend);
    }

}
