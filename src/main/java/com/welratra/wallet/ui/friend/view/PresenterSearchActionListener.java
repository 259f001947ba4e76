/*
 * When the search box's editor action fires, runs the manager's searchFriends with the box's
 * trimmed text and returns true to mark the action as handled.
 */
package com.welratra.wallet.ui.friend.view;

import android.view.KeyEvent;
import android.widget.TextView;

final class PresenterSearchActionListener implements TextView.OnEditorActionListener {
    final MultiSelectViewCallback outer;

    PresenterSearchActionListener(final MultiSelectViewCallback outer) {
        this.outer = outer;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String value = outer.view.searchInput.getText().toString().trim();
        outer.presenter.searchFriends(value);
        return true;
    }
}
