/*
 * Platform-selection callback for the red-package share. It builds an image and a fixed body text
 * from resources. It then shares the ShareObj's title and target url on the chosen platform, with
 * a RedPackageShareListener attached to handle the result.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.share.ShareManager;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.ui.guide.FeedWebFragment.ShareObj;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

final class RedPackageShareMediaListener implements ShareSelectionCallback {
  final ShareRedPackageCallback parent;
  final ShareObj shareObj;

  RedPackageShareMediaListener(ShareRedPackageCallback shareRedPackageCallback, ShareObj shareObj) {
    this.parent = shareRedPackageCallback;
    this.shareObj = shareObj;
  }

  @Override
  public final void onShareSelected(SHARE_MEDIA shareMedia) {
    ShareRedPackageActivity activity = parent.activity;
    ShareObj shareObj = this.shareObj;
    // The image source is a string resource looked up by its raw id.
    UMImage img = new UMImage(activity.self, activity.getResources().getString(2131232072));
    // The body text is the same for every platform; only the title and url come from the page.
    String content = activity.getResources().getString(R.string.app_refer_friend_title);
    ShareManager.getInstance().shareWithCallback(activity.self, shareMedia, shareObj.title, content, img,
        shareObj.targetUrl, new RedPackageShareListener(activity, shareObj));
  }
}
