/*
 * Callback through which ContactAdapter reports accept and reject taps, each with the tapped
 * Contact.
 */
package com.welratra.wallet.ui.friend.adapter;

import com.welratra.wallet.ndata.model.Contact;

public interface ContactActionListener {

    void onAccept(Contact contact);

    void onReject(Contact contact);
}
