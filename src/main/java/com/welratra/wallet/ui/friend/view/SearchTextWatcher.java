/*
 * Filters the friend list through the FriendListController's searchFriend on each change to the
 * search box, reading the whole trimmed text back from the view instead of using the callback's
 * arguments.
 */
package com.welratra.wallet.ui.friend.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.ui.friend.contacts.FriendListController;

final class SearchTextWatcher implements TextWatcher {
    final MultiSelectList view;
    final FriendListController presenter;

    SearchTextWatcher(final MultiSelectList view, final FriendListController presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // A box holding only spaces is sent as an empty query.
        String value = view.searchInput.getText().toString().trim();
        presenter.searchFriend(value);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}
}
