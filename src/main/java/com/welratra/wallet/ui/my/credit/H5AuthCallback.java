/*
 * Stores the share title and URL from a SidCallback result on the FriendAuthH5Fragment; an error
 * leaves both fields as they were and shows nothing.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.my.credit.common.SidCallback;

final class H5AuthCallback implements SidCallback {

    final FriendAuthH5Fragment fragment;

    H5AuthCallback(FriendAuthH5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String shareTitle, String shareUrl) {
        fragment.shareTitle = shareTitle;
        fragment.shareUrl = shareUrl;
    }

    @Override
    public final void onError(String errorMessage) {
        // errors are ignored here
    }
}
