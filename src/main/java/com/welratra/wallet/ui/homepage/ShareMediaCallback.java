/*
 * Shares the detail screen's current feed to the selected platform, choosing the ShareHelper
 * method by the feed's type.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareMediaCallback implements ShareSelectionCallback {
    final HomeInformDetail detail;

    ShareMediaCallback(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA media) {
        // Type 0 goes to shareMessageFeed, 1 to shareBorrowFeed, and 2 to shareLendFeed. Any other
        // type reaches default, and nothing is shared.
        switch (detail.feed.getType()) {
            case 0:
                ShareHelper.shareMessageFeed(detail.feed, media, detail.self);
                break;
            case 1:
                ShareHelper.shareBorrowFeed(detail.feed, media, detail.self);
                break;
            case 2:
                ShareHelper.shareLendFeed(detail.feed, media, detail.self);
                break;
            default:
                break;
        }
    }
}
