/*
 * Confirm button of the invite dialog: sends a friend invite to the stored contact id and phone
 * with the typed message, then closes the dialog.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;
import android.widget.EditText;

final class InviteConfirmClickListener implements View.OnClickListener {
    final FriendContactActivity activity;
    final long contactId;
    final String phone;
    final EditText input;

    InviteConfirmClickListener(FriendContactActivity activity, long contactId, String phone, EditText input) {
        this.activity = activity;
        this.contactId = contactId;
        this.phone = phone;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        // The text is read before the dismiss, and the outcome arrives later through
        // InviteConfirmCallback.
        activity.contactLoader.addFriend(contactId, phone, input.getText().toString(), new InviteConfirmCallback(this));
        activity.inputDialog.dismiss();
    }
}
