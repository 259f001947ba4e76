/*
 * Receives the text from the invite input dialog on the friend-add screen and sends it as a friend
 * invite to the stored contact id and phone; dismissing the dialog sends nothing.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ui.friend.contacts.InputCallback;

final class InviteMessageCallback implements InputCallback {
    final FriendAddActivity activity;
    final long contactId;
    final String phone;

    InviteMessageCallback(FriendAddActivity activity, long contactId, String phone) {
        this.activity = activity;
        this.contactId = contactId;
        this.phone = phone;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onConfirmed(String message) {
        activity.friendManager.addFriend(contactId, phone, message, new InviteMessageResultCallback(this));
    }
}
