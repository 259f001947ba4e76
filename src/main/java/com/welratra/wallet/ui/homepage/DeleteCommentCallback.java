/*
 * Handles the result of a comment deletion started from DeleteConfirmListener; the server's
 * updated feed is converted and added to the shared FeedSet, and the input bar is left as it is.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class DeleteCommentCallback implements ResultCallback {
    final DeleteConfirmListener parent;

    DeleteCommentCallback(DeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        MaoAPIBeans.Feed dataFeed = (MaoAPIBeans.Feed) data;
        FeedSet.getInstance().add(Feed.valueOf(dataFeed));
    }

    @Override
    public void onError(int i, String s) {
        // The dialog gets the server message and the feed; other codes are dropped.
        if (i == -8000 || i == -8002) {
            parent.owner.fragment.showReplyDialog(s, parent.feed);
        }
    }
}
