/*
 * Keeps the list's selectedFriends in step with the item checkboxes: a checked item is added, an
 * unchecked one is removed, and the whole current selection is then passed to updateSelection.
 */
package com.welratra.wallet.ui.friend.view;

import com.welratra.wallet.ui.friend.adapter.ItemCheckListener;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;

final class ContactSelectListener implements ItemCheckListener {
    final MultiSelectList view;

    ContactSelectListener(final MultiSelectList view) {
        this.view = view;
    }

    @Override
    public final void onItemChecked(final FriendItem item, boolean checked) {
        if (checked) {
            view.selectedFriends.add(item);
        } else {
            view.selectedFriends.remove(item);
        }
        view.updateSelection(view.selectedFriends);
    }
}
