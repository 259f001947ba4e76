/*
 * Receives the share text from the contact loader and launches the prepared smsto intent with that
 * text as the sms_body extra, so the SMS app opens with the message filled in.
 */
package com.welratra.wallet.ui.friend;

import android.content.Intent;

import com.welratra.wallet.ui.friend.contacts.ErrorListener;

final class ContactSmsCallback implements ErrorListener {
    final ContactActionHandler handler;
    final Intent intent;

    ContactSmsCallback(ContactActionHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public final void onError(String message) {
        intent.putExtra("sms_body", message);
        handler.activity.startActivity(intent);
    }
}
