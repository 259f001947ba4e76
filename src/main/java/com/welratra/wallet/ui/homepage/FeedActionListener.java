/*
 * Routes actions on feed items in NearbyFragment. A tapped user opens that user's profile. A
 * selected feed opens the share dialog bound to that feed. onFeedRemoved opens the screen that
 * matches the feed's type.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.ui.homepage.feed.FeedActionCallback;

final class FeedActionListener implements FeedActionCallback {
    final NearbyFragment fragment;

    FeedActionListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUserSelected(User user) {
        // Profiles open by user id, using the fragment's activity as context.
        FriendInfoActivity.startById(fragment.activity, user.getId());
    }

    @Override
    public final void onFeedSelected(Feed feed) {
        // The callback is set on the dialog that showAccountDialog returns, so any target picked
        // there goes to FeedShareListener with this feed.
        ShareHelper.showAccountDialog(fragment.getSupportFragmentManager(), "HomeFragment")
                .callback = new FeedShareListener(this, feed);
    }

    @Override
    public final void onFeedRemoved(Feed feed) {
        // Opens the feed's target by type. Types 1, 2 and 6 open an order by object id; type 4
        // passes the encrypted object id. Type 5 opens the feed's shop. Type 3 and unknown
        // types do nothing.
        switch (feed.getType()) {
            // Type 0 opens the inform detail screen by the feed's own id, not its object id.
            case 0:
                HomeInformDetail.launch(fragment.activity, feed.getId());
                break;
            case 1:
                OrderDetailActivity.start(fragment.activity, feed.getObjectId(), OrderDetailType.BORROW);
                break;
            case 2:
                OrderDetailActivity.start(fragment.activity, feed.getObjectId(), OrderDetailType.LEND);
                break;
            case 4:
                // The crowdfunding detail receives both the feed id and the encrypted object id.
                CrowdFundingDetailActivity.start(fragment.activity, feed.getId(), feed.getEncryptedObjectId());
                break;
            case 5:
                NearbyFragment.openShop(fragment, feed);
                break;
            case 6:
                OrderDetailActivity.start(fragment.activity, feed.getObjectId(), OrderDetailType.PUBLIC_BORROW);
                break;
        }
    }
}
