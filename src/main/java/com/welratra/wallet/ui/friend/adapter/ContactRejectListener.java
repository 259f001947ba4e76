/*
 * Click handler shared by a ContactAdapter's rows. It resolves the tapped row's Contact from the
 * clicked view and passes it to the adapter's listener's onReject, doing nothing when no listener
 * is set.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.view.View;

import com.welratra.wallet.ndata.model.Contact;

final class ContactRejectListener implements View.OnClickListener {

    final ContactAdapter owner;

    ContactRejectListener(ContactAdapter contactAdapter) {
        owner = contactAdapter;
    }

    @Override
    public final void onClick(View view) {
        Contact contact = owner.getContactFromView(view);
        if (owner.listener != null) {
            owner.listener.onReject(contact);
        }
    }
}
