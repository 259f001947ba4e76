/*
 * Runs a live contact search: each text change refilters the contact list with the trimmed field
 * text, and the other two TextWatcher hooks do nothing.
 */
package com.welratra.wallet.ui.friend;

import android.text.Editable;
import android.text.TextWatcher;

final class ContactSearchTextWatcher implements TextWatcher {
    final FriendContactActivity activity;

    ContactSearchTextWatcher(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Surrounding spaces are dropped, e.g. " ann " searches "ann".
        activity.contactLoader.searchFriends(activity.searchInput.getText().toString().trim());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
