/*
 * Receives each FriendItem whose check state a tap toggled, with the new state.
 */
package com.welratra.wallet.ui.friend.adapter;

import com.welratra.wallet.ui.friend.contactlist.FriendItem;

public interface ItemCheckListener {

    void onItemChecked(FriendItem item, boolean checked);
}
