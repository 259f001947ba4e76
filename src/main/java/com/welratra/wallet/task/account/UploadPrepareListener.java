/*
 * Resumes an UploadTask once preparation of its file completes.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.ndata.model.UploadInfo.onPrepareCallback;

final class UploadPrepareListener implements onPrepareCallback {
  final UploadTask task;

  UploadPrepareListener(UploadTask task) {
    this.task = task;
  }

  @Override
  public final void onPrepared(boolean success) {
    if (success) {
      // doCancel clears this flag, so a cancel during preparation stops the upload from starting.
      if (task.waitingForPrepare) {
        // continue upload
        task.startUpload();
        task.waitingForPrepare = false;
      }
    } else {
      // prepare fail
      task.fail();
    }
  }
}
