/*
 * Reacts when a share reports a result by sending a finish request with the share object's
 * activeId. That request's callback then refreshes the feed and closes the activity.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.net.feed.RedpackageFinishApi;
import com.welratra.wallet.ui.guide.FeedWebFragment.ShareObj;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class RedPackageShareListener implements UMShareListener {
  final ShareRedPackageActivity activity;
  final ShareObj shareObj;

  RedPackageShareListener(ShareRedPackageActivity shareRedPackageActivity, ShareObj shareObj) {
    this.activity = shareRedPackageActivity;
    this.shareObj = shareObj;
  }

  @Override
  public final void onCancel(SHARE_MEDIA arg0) {}

  @Override
  public final void onError(SHARE_MEDIA arg0, Throwable arg1) {}

  @Override
  public final void onResult(SHARE_MEDIA arg0) {
    // Any platform's result starts the request; cancel and error do nothing.
    RedpackageFinishApi api = new RedpackageFinishApi(activity.self, shareObj.activeId);
    api.execute(new RedPackageFinishCallback(this));
  }
}
