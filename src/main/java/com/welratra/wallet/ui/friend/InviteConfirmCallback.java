package com.welratra.wallet.ui.friend;

import android.widget.Toast;

import com.welratra.wallet.ui.friend.contacts.FriendActionCallback;
import com.welratra.wallet.widget.ToastManager;

final class InviteConfirmCallback implements FriendActionCallback {
    final InviteConfirmClickListener parent;

    InviteConfirmCallback(InviteConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess() {
        // Success shows the request-sent tip; failure shows the returned message as a short toast.
        parent.activity.showTipsDialog();
    }

    @Override
    public final void onFailure(String message) {
        ToastManager.makeToast(parent.activity, message, Toast.LENGTH_SHORT).showNext();
    }
}
