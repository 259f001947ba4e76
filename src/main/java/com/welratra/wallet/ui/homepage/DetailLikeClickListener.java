/*
 * Toggles the like on a feed from the more-menu popup. The liked flag captured when the popup was
 * built decides the action: false sends AddLikeApi to LikeAddCallback, true sends DeleteLikeApi to
 * LikeDeleteCallback.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.net.feed.AddLikeApi;
import com.welratra.wallet.net.feed.DeleteLikeApi;

final class DetailLikeClickListener implements View.OnClickListener {
    final HomeInformDetail detail;
    final boolean liked;
    final Feed feed;

    DetailLikeClickListener(HomeInformDetail detail, boolean liked, Feed feed) {
        this.detail = detail;
        this.liked = liked;
        this.feed = feed;
    }

    @Override
    public final void onClick(View view) {
        // The popup closes before the request goes out.
        detail.popupWindow.dismiss();
        if (!liked) {
            AddLikeApi addLikeApi = new AddLikeApi(detail.self, feed.getId());
            addLikeApi.execute(new LikeAddCallback(this));
        } else {
            DeleteLikeApi deleteLikeApi = new DeleteLikeApi(detail.self, feed.getId());
            deleteLikeApi.execute(new LikeDeleteCallback(this));
        }
        // Result code 4 is set right after sending, before any reply arrives.
        detail.self.setResult(4);
    }
}
