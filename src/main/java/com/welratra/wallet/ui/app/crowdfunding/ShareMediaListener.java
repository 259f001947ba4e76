package com.welratra.wallet.ui.app.crowdfunding;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Receives the platform picked in the share dialog and shares a friend invite to it, using the
 * fragment's activity.
 */
final class ShareMediaListener implements ShareSelectionCallback {
  final ShareDialogClickListener shareClick;

  ShareMediaListener(ShareDialogClickListener shareClick) {
    this.shareClick = shareClick;
  }

  @Override
  public final void onShareSelected(SHARE_MEDIA media) {
    ShareHelper.shareInviteFriend(media, shareClick.fragment.activity);
  }
}
