/*
 * Handles the two actions on a contact row of the contact screen. Accept opens the activity's
 * verify dialog with the contact's id and phone. Reject builds an SMS intent to that phone and
 * hands it to the share step, which fills in the message text.
 */
package com.welratra.wallet.ui.friend;

import android.content.Intent;
import android.net.Uri;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ui.friend.adapter.ContactActionListener;

final class ContactActionHandler implements ContactActionListener {
    final FriendContactActivity activity;

    ContactActionHandler(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccept(Contact contact) {
        activity.showVerifyDialog(contact.getId(), contact.getPhone());
    }

    @Override
    public final void onReject(Contact contact) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + contact.getPhone()));
        activity.contactLoader.shareApp(new ContactSmsCallback(this, intent));
    }
}
