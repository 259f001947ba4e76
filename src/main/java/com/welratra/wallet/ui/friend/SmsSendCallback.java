/*
 * Receives the share text for a friend request's sender and opens the prepared smsto intent with
 * that text as sms_body, so the SMS app starts with the message filled in.
 */
package com.welratra.wallet.ui.friend;

import android.content.Intent;

import com.welratra.wallet.ui.friend.contacts.ErrorListener;

final class SmsSendCallback implements ErrorListener {
    final FriendRequestHandler handler;
    final Intent intent;

    SmsSendCallback(FriendRequestHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public final void onError(String message) {
        intent.putExtra("sms_body", message);
        handler.activity.startActivity(intent);
    }
}
