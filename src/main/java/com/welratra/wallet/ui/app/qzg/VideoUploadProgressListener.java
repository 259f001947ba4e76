/*
 * Passes upload progress to the fragment's overlay; the overlay exists only once an upload has
 * begun, hence the null check.
 */
package com.welratra.wallet.ui.app.qzg;

import com.o.android.nnet.ProgressListener;

final class VideoUploadProgressListener implements ProgressListener {
  final VideoSignFragment fragment;

  VideoUploadProgressListener(VideoSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onProgress(int progressValue) {
    if (fragment.loadingDialog5 != null)
      fragment.loadingDialog5.updateProgress(progressValue);
  }
}
