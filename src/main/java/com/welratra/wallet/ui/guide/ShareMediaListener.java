/*
 * Shares an invite on the platform picked in the dialog. The url comes from the FeedWebFragment,
 * reached through the click listener that created this callback.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShareMediaListener implements ShareSelectionCallback {
  final ShareClickListener parent;

  ShareMediaListener(ShareClickListener shareClickListener) {
    this.parent = shareClickListener;
  }

  @Override
  public final void onShareSelected(SHARE_MEDIA shareMedia) {
    ShareHelper.shareInviteFriendWithUrl(shareMedia, parent.parent.getActivity(),
        parent.parent.url);
  }
}
