/*
 * Takes the shortened share link and passes it to the ErrorListener's onError method. The message
 * is a string resource, a space, then the link.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.device.StringResultCallback;

final class ShareResultCallback implements StringResultCallback {
    final FriendListController owner;
    final ErrorListener callback;

    ShareResultCallback(FriendListController owner, ErrorListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(String info) {
        this.callback.onError(this.owner.context.getResources().getString(2131232065) + " " + info);
    }
}
