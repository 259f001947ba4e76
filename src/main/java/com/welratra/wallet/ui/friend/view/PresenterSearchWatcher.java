/*
 * Searches again on every edit of the search box, sending the manager the whole trimmed text
 * rather than the changed range, so an input of "  ann " is searched as "ann".
 */
package com.welratra.wallet.ui.friend.view;

import android.text.Editable;
import android.text.TextWatcher;

final class PresenterSearchWatcher implements TextWatcher {
    final MultiSelectViewCallback outer;

    PresenterSearchWatcher(final MultiSelectViewCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        String value = outer.view.searchInput.getText().toString().trim();
        outer.presenter.searchFriends(value);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}
}
