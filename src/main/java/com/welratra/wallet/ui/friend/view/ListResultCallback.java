/*
 * Receives the picker's results: generic items through setItems, chosen friends through
 * setSelected.
 */
package com.welratra.wallet.ui.friend.view;

import com.welratra.wallet.ui.friend.contactlist.FriendItem;

import java.util.List;

public interface ListResultCallback<T> {
    void setItems(List<T> result);

    void setSelected(List<FriendItem> result);
}
