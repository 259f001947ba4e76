/*
 * Shares one feed to the platform picked in the share dialog that FeedActionListener opened. The
 * ShareHelper method is chosen by the feed's type, with the nearby fragment's activity as context.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class FeedShareListener implements ShareSelectionCallback {
    final FeedActionListener parentListener;
    final Feed feed;

    FeedShareListener(FeedActionListener parentListener, Feed feed) {
        this.parentListener = parentListener;
        this.feed = feed;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA share_media) {
        // Types follow the same numbering as FeedActionListener: 0 message, 1 borrow, 2 lend, 4
        // crowdfunding, 5 shop and 6 public borrow. Type 3 and unknown types share nothing.
        switch (feed.getType()) {
            case 0:
                ShareHelper.shareMessageFeed(feed, share_media, parentListener.fragment.activity);
                break;
            case 1:
                ShareHelper.shareBorrowFeed(feed, share_media, parentListener.fragment.activity);
                break;
            case 2:
                ShareHelper.shareLendFeed(feed, share_media, parentListener.fragment.activity);
                break;
            case 4:
                ShareHelper.shareCrowdfundingFeed(feed, share_media, parentListener.fragment.activity);
                break;
            case 5:
                ShareHelper.shareMshopFeed(feed, share_media, parentListener.fragment.activity);
                break;
            case 6:
                ShareHelper.sharePublicBorrowFeed(feed, share_media, parentListener.fragment.activity);
                break;
        }
    }
}
