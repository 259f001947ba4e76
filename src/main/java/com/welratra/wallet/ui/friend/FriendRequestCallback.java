package com.welratra.wallet.ui.friend;

import android.view.View;

import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ui.friend.contacts.FriendRequestListener;

import java.util.ArrayList;

/**
 * 好友通知的回调
 */
final class FriendRequestCallback implements FriendRequestListener {

    final FriendAddActivity activity;

    FriendRequestCallback(FriendAddActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onUpdated changes the screen; start and first load are ignored.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onLoaded(ArrayList<FriendRequest> requests) {
    }

    @Override
    public void onUpdated(ArrayList<FriendRequest> requests) {

        // The empty layout is hidden for a non-empty list and made visible for an empty one.
        // requests must not be null.
        if (requests.size() > 0) {
            activity.emptyLayout.setVisibility(View.GONE);
        } else {
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }

        activity.adapter.replaceRequests(requests);
    }
}
