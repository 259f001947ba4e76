/*
 * Receives the platform picked in the share dialog and shares the user profile to it, using the
 * credit activity reached through the click listener.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.device.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareDialogListener implements ShareSelectionCallback {
    final ShareClickListener parent;

    ShareDialogListener(ShareClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA plat) {
        ShareHelper.shareUserProfile(plat, parent.activity.self);
    }
}
