/*
 * Reports the result of a friend invite from the friend-add screen: success shows the activity's
 * tips dialog, and failure shows the returned message as a short toast.
 */
package com.welratra.wallet.ui.friend;

import android.widget.Toast;

import com.welratra.wallet.ui.friend.contacts.FriendActionCallback;
import com.welratra.wallet.widget.ToastManager;

final class InviteMessageResultCallback implements FriendActionCallback {
    final InviteMessageCallback parent;

    InviteMessageResultCallback(InviteMessageCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess() {
        parent.activity.showTipsDialog();
    }

    @Override
    public final void onFailure(String message) {
        ToastManager.makeToast(parent.activity.self, message, Toast.LENGTH_SHORT).showNext();
    }
}
