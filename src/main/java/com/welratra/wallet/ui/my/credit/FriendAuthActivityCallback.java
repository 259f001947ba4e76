/*
 * Receives a SidCallback result for FriendAuthActivity. On success the two strings are stored as
 * the activity's share title and share URL, in that order; on error the message is shown as a
 * short toast.
 */
package com.welratra.wallet.ui.my.credit;

import android.widget.Toast;

import com.welratra.wallet.ui.my.credit.common.SidCallback;
import com.welratra.wallet.widget.ToastManager;

final class FriendAuthActivityCallback implements SidCallback {

    final FriendAuthActivity activity;

    FriendAuthActivityCallback(FriendAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String sid, String token) {
        activity.shareTitle = sid;
        activity.shareUrl = token;
    }

    @Override
    public final void onError(String error) {
        ToastManager.makeToast(activity.self, error, Toast.LENGTH_SHORT).showNext();
    }
}
