/*
 * Runs a live search in the friend select dialog: each text change refilters friends with the
 * trimmed field text, while the before and after hooks do nothing.
 */
package com.welratra.wallet.ui.friend;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final FriendSelectDialogFragment dialog;

    SearchTextWatcher(FriendSelectDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because the text is trimmed, surrounding spaces never change the result, e.g. " li "
        // searches "li".
        dialog.dataManager.searchFriend(dialog.searchEdit.getText().toString().trim());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
