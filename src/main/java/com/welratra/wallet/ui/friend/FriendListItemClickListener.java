/*
 * Handles taps on the friend list. The header row opens the friend-add screen, hides the
 * recommendation layout and clears the unread badge count. The footer opens the contact import
 * screen, and any other row opens that friend's info screen by id.
 */
package com.welratra.wallet.ui.friend;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ui.friend.contacts.FriendBadgeManager;

final class FriendListItemClickListener implements AdapterView.OnItemClickListener {
    final FriendFragment fragment;

    FriendListItemClickListener(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int headerCount = fragment.listview.getHeaderViewsCount();
        // Click positions count header rows but adapter items do not, so with one header, position
        // 3 becomes item 2.
        int itemPos = position - headerCount;
        // Header and footer are matched by view identity. For the header, itemPos would be
        // negative, which is why it is used only in the last branch.
        if (view == fragment.headerView) {
            fragment.openActivity(new Intent(fragment.getContext(), FriendAddActivity.class));
            fragment.recommendLayout.setVisibility(View.GONE);
            FriendBadgeManager.getInstance().clearUnreadCount();
        } else if (view == fragment.footerView) {
            fragment.openActivity(new Intent(fragment.getContext(), FriendContactActivity.class));
        } else {
            // the Friend sits at index 2 of an adapter item
            Friend friend = (Friend) fragment.friendAdapter.getItemAt(itemPos).get(2);
            long friendId = friend.getId();
            FriendInfoActivity.startById(fragment.getContext(), friendId);
        }
    }
}
