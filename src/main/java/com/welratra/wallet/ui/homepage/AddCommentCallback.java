/*
 * Stores the server's updated feed in the shared FeedSet after a reply to a comment succeeds, then
 * closes the input bar; CommentSubmitListener creates it for each reply it sends.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class AddCommentCallback implements ResultCallback {
    final CommentSubmitListener parent;

    AddCommentCallback(CommentSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        MaoAPIBeans.Feed dataFeed = (MaoAPIBeans.Feed) o;
        FeedSet.getInstance().add(Feed.valueOf(dataFeed));

        parent.owner.fragment.hideInputBar();
    }

    @Override
    public void onError(int i, String s) {
        // Only codes -8000 and -8002 reach the user, as a reply dialog with the server message and
        // the feed; any other error is dropped.
        if (i == -8000 || i == -8002) {
            parent.owner.fragment.showReplyDialog(s, parent.feed);
        }
    }
}
