/*
 * Picking a friend in the select dialog passes that Friend to the presenter when one is set. In
 * either case it then clears the search and closes the dialog.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.Friend;

final class FriendPickItemListener implements AdapterView.OnItemClickListener {
    final FriendSelectDialogFragment dialog;

    FriendPickItemListener(FriendSelectDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (dialog.presenter != null) {
            // the Friend sits at index 2 of an adapter item
            Friend friend = (Friend) dialog.adapter.getItemAt(position).get(2);
            dialog.presenter.onFriendSelected(friend);
        }
        // Searching the empty string resets the friend filter before the dialog closes.
        dialog.dataManager.searchFriend("");
        dialog.getDialog().dismiss();
    }
}
