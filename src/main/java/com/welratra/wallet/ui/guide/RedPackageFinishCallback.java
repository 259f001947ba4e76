/*
 * Result callback for the red-package finish request. On success it refreshes the shared FeedSet
 * and closes the share activity. Errors are ignored, so the activity stays open.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.FeedSet;

final class RedPackageFinishCallback implements ResultCallback {
  final RedPackageShareListener parent;

  RedPackageFinishCallback(RedPackageShareListener redPackageShareListener) {
    this.parent = redPackageShareListener;
  }

  @Override
  public final void onError(int code, String message) {}

  @Override
  public final void onSuccess(Object obj) {
    FeedSet.getInstance().refresh();
    parent.activity.self.finish();
  }
}
