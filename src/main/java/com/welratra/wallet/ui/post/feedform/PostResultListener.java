/*
 * Receives PostOptionParams and stores its canLend flag as the fragment's requireVideoSign; a null
 * result leaves the flag unchanged.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.post.PostOptionParams;

final class PostResultListener implements DataCallback {
    final PostFeedBaseFragment fragment;

    PostResultListener(PostFeedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataReceived(Object data) {
        PostOptionParams p = (PostOptionParams) data;
        if (p != null) {
            this.fragment.requireVideoSign = p.canLend;
        }
    }

}
