package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.Contact;

/**
 * Receives the found contact or the placeholder contact, or else a failure message.
 */
public interface SearchResultCallback {
    void onContactFound(Contact contact);

    void onSearchFailed(String message);
}
