/*
 * Completes a top-level comment sent by CommentClickListener: the updated feed from the server
 * goes into the shared FeedSet, then the input bar is hidden.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class FeedCommentCallback implements ResultCallback {
    final CommentClickListener parent;

    FeedCommentCallback(CommentClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        MaoAPIBeans.Feed dataFeed = (MaoAPIBeans.Feed) data;
        FeedSet.getInstance().add(Feed.valueOf(dataFeed));

        // Runs after the FeedSet update; on error this line is never reached and the bar stays
        // open.
        parent.fragment.hideInputBar();
    }

    @Override
    public void onError(int i, String s) {
        if (i == -8000 || i == -8002) {
            parent.fragment.showReplyDialog(s, parent.feed);
        }
    }
}
