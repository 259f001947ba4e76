/*
 * Receives the platform the user picked in the share dialog opened by FriendCircleEventListener
 * and shares the feed through the ShareHelper method that matches the feed's type.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.device.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareMediaListener implements ShareSelectionCallback {
    final FriendCircleEventListener owner;
    final Feed feed;

    ShareMediaListener(FriendCircleEventListener owner, Feed feed) {
        this.owner = owner;
        this.feed = feed;
    }


    @Override
    public void onShareSelected(SHARE_MEDIA media) {
        // Types match the detail screens in onFeedRemoved: 0 message, 1 borrow, 2 lend, 4
        // crowdfunding, 5 shop, 6 public borrow. Any other type, such as 3, shares nothing and
        // gives no feedback.
        switch (feed.getType()) {
            case 0:
                ShareHelper.shareMessageFeed(feed, media, owner.fragment.activity);
                break;
            case 5:
                ShareHelper.shareMshopFeed(feed, media, owner.fragment.activity);
                break;
            case 1:
                ShareHelper.shareBorrowFeed(feed, media, owner.fragment.activity);
                break;
            case 2:
                ShareHelper.shareLendFeed(feed, media, owner.fragment.activity);
                break;
            case 6:
                ShareHelper.sharePublicBorrowFeed(feed, media, owner.fragment.activity);
                break;
            case 4:
                ShareHelper.shareCrowdfundingFeed(feed, media, owner.fragment.activity);
                break;
        }
    }
}
