/*
 * Runs the FriendListController's searchFriend with the search box's trimmed text when the editor
 * action fires, ignoring the action id and key event, and returns true so the action counts as
 * handled.
 */
package com.welratra.wallet.ui.friend.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welratra.wallet.ui.friend.contacts.FriendListController;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final MultiSelectList view;
    final FriendListController presenter;

    SearchEditorActionListener(final MultiSelectList view, final FriendListController presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String value = view.searchInput.getText().toString().trim();
        presenter.searchFriend(value);
        return true;
    }
}
