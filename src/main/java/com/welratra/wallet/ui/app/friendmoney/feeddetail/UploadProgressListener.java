/*
 * Passes upload progress values to the loading overlay; the null check matters because resetUpload
 * clears the overlay while the task may still report progress.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.o.android.nnet.ProgressListener;

final class UploadProgressListener implements ProgressListener {
  final LoanVideoFragment fragment;
  UploadProgressListener(LoanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onProgress(int progress) {
    if (fragment.loadingDialog2 != null) fragment.loadingDialog2.updateProgress(progress);
  }
}
