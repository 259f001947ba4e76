/*
 * Receives the result of adding a like from LikeClickListener: on success the returned feed is
 * converted and added to the shared FeedSet, with no other UI change.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class AddLikeCallback implements ResultCallback {
    final LikeClickListener parent;

    AddLikeCallback(LikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {

        MaoAPIBeans.Feed dataFeed = (MaoAPIBeans.Feed) o;

        FeedSet.getInstance().add(Feed.valueOf(dataFeed));
    }

    @Override
    public void onError(int i, String s) {
        // Other error codes are ignored without feedback.
        if (i == -8000 || i == -8002) {
            parent.fragment.showReplyDialog(s, parent.feed);
        }
    }
}
