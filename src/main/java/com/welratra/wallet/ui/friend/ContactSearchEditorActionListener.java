/*
 * When the search field's editor action fires, filters contacts by the trimmed query and hides the
 * soft keyboard.
 */
package com.welratra.wallet.ui.friend;

import android.view.KeyEvent;
import android.widget.TextView;

final class ContactSearchEditorActionListener implements TextView.OnEditorActionListener {
    final FriendContactActivity activity;

    ContactSearchEditorActionListener(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String s = activity.searchInput.getText().toString().trim();
        activity.contactLoader.searchFriends(s);
        activity.inputMethodManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
        // Returning true marks the action as consumed, so the default editor behaviour does not
        // also run.
        return true;
    }
}
