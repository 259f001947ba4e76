/*
 * Receives the platform picked in the share dialog opened by CfManagerClickListener. It hands that
 * platform to ShareHelper, reaching the activity through the listener's fragment.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class CfShareMediaListener implements ShareSelectionCallback {
    final CfManagerClickListener manager;

    CfShareMediaListener(CfManagerClickListener manager) {
        this.manager = manager;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA share_media) {
        // Shares a friend invitation on the chosen platform, using the fragment's activity.
        ShareHelper.shareInviteFriend(share_media, manager.fragment.activity);
    }
}
