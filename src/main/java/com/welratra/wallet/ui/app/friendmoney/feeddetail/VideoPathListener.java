/*
 * Stores the recorded video path on the fragment; a non-null path is what lets the post button
 * start an upload.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.widget.StringResultListener;

final class VideoPathListener implements StringResultListener {
  final LoanVideoFragment fragment;
  VideoPathListener(LoanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(String result) {
    fragment.videoPath = result;
  }
}
