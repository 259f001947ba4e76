/*
 * Links the share dialog opened by FriendAuthClickListener back to FriendAuthActivity, reaching
 * the activity through the click listener that created it.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class FriendAuthShareListener implements ShareSelectionCallback {

    final FriendAuthClickListener owner;

    FriendAuthShareListener(FriendAuthClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onShareSelected(SHARE_MEDIA media) {
        // Passes the chosen medium to FriendAuthActivity.share along with the owner's
        // activity.
        FriendAuthActivity.share(owner.activity, media);
    }
}
