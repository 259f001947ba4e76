/*
 * Bridges a share dialog choice to ShareSheetFragment: the chosen SHARE_MEDIA channel goes to
 * onShareMediaSelected, which does nothing unless overridden.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareChannelSelectListener implements ShareSelectionCallback {
    final ShareSheetFragment host;

    ShareChannelSelectListener(ShareSheetFragment shareSheetFragment) {
        host = shareSheetFragment;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA shareMedia) {
        host.onShareMediaSelected(shareMedia);
    }
}
