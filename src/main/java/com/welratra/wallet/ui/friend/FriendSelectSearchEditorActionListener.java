/*
 * On the select dialog's editor action, searches friends by the trimmed field text and hides the
 * soft keyboard.
 */
package com.welratra.wallet.ui.friend;

import android.view.KeyEvent;
import android.widget.TextView;

final class FriendSelectSearchEditorActionListener implements TextView.OnEditorActionListener {
    final FriendSelectDialogFragment dialog;

    FriendSelectSearchEditorActionListener(FriendSelectDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String s = dialog.searchEdit.getText().toString().trim();
        dialog.dataManager.searchFriend(s);
        dialog.inputMethodManager.hideSoftInputFromWindow(dialog.searchEdit.getWindowToken(), 0);
        // Returns true so the action counts as handled and the default editor action does not also
        // run.
        return true;
    }
}
