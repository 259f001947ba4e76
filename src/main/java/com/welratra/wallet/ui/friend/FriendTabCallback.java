package com.welratra.wallet.ui.friend;

import android.content.Intent;

import com.welratra.wallet.ui.friend.contacts.LoadCallback;

final class FriendTabCallback implements LoadCallback {
    final FriendFragment fragment;

    FriendTabCallback(FriendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On load success the friend list, side bar and visibility refresh; on failure the contact
     * import screen opens instead.
     */
    @Override
    public final void onSuccess() {
        fragment.refreshSideBar();
        fragment.refreshVisibility();
    }

    @Override
    public final void onFailure() {
        fragment.openActivity(new Intent(fragment.getContext(), FriendContactActivity.class));
    }
}
