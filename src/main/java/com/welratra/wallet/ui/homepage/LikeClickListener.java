/*
 * Handles the like entry of a feed's options popup. It closes the popup, then toggles the like,
 * sending AddLikeApi when the feed was not liked and DeleteLikeApi when it was, each with its own
 * callback.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.net.feed.AddLikeApi;
import com.welratra.wallet.net.feed.DeleteLikeApi;

final class LikeClickListener implements View.OnClickListener {
    final FriendCircleFragment fragment;
    /**
     * Captured when the popup was built and never updated after the request; each new popup
     * creates a new listener with the state it reads at that time.
     */
    final boolean liked;
    final Feed feed;

    LikeClickListener(FriendCircleFragment fragment, boolean liked, Feed feed) {
        this.fragment = fragment;
        this.liked = liked;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
        if (!liked) {
            AddLikeApi api = new AddLikeApi(fragment.activity, feed.getId());
            ResultCallback callback = new AddLikeCallback(this);
            api.execute(callback);
        } else {
            DeleteLikeApi api = new DeleteLikeApi(fragment.activity, feed.getId());
            ResultCallback callback = new DeleteLikeCallback(this);
            api.execute(callback);
        }
    }
}
