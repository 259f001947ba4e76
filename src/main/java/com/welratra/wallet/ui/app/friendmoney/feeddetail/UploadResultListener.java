/*
 * Handles the end of the video upload. Success shows a success tip and completes the overlay;
 * failure shows the error and calls resetUpload so the user can post again.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.task.api.SimpleCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;

final class UploadResultListener implements SimpleCallback {
  final LoanVideoFragment fragment;
  UploadResultListener(LoanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess() {
    String tag = LoanVideoFragment.TAG;
    FriendMoneyTips.showTip(null, fragment, true);
    // resetUpload is not called here, so uploading stays true and later taps on post start no new
    // upload.
    if (fragment.loadingDialog2 != null) fragment.loadingDialog2.complete();
  }

  @Override
  public final void onFailure(String errorMessage) {
    FriendMoneyTips.showTip(errorMessage, fragment, false);
    fragment.resetUpload();
  }
}
