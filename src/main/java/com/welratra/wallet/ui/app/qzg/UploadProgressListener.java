/*
 * Forwards upload progress to UploadImageFragment's LoadingOverlay, and skips updates while no
 * overlay exists.
 */
package com.welratra.wallet.ui.app.qzg;

import com.o.android.nnet.ProgressListener;

final class UploadProgressListener implements ProgressListener {
  final UploadImageFragment owner;

  UploadProgressListener(UploadImageFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onProgress(int progress) {
    if (owner.progressDialog != null) {
      owner.progressDialog.updateProgress(progress);
    }
  }
}
