/*
 * Uploads one file as a single request. If the file is not ready, doExecute first prepares it
 * asynchronously, and UploadPrepareListener then calls startUpload. The response goes to
 * UploadResponseListener, and byte progress goes to the progressListener that BatchUploadTask
 * installs.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.UploadInfo;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.UploadFileApi;
import com.welratra.wallet.task.Task;
import com.o.android.nnet.ProgressListener;

public final class UploadTask extends Task {

  private final DBUpdate dbUpdate;

  private MaoAPIRequest request;

  final UploadInfo info;

  ProgressListener progressListener;

  /**
   * Set while waiting for preparation; cleared by doCancel or after the upload starts.
   */
  volatile boolean waitingForPrepare;

  /**
   * TaskEventHandler decrements this on each failure, allowing up to three attempts.
   */
  int retryCount = 2;

  public UploadTask(UploadInfo info, DBUpdate dbUpdate) {
    this.info = info;
    this.dbUpdate = dbUpdate;
  }

  @Override
  protected final void doExecute() {
    if (!info.isReadyUpload()) {
      waitingForPrepare = true;
      info.prepareUploadFileAsync(new UploadPrepareListener(this));
    } else {
      startUpload();
    }
  }

  @Override
  protected final void doCancel() {
    // request stays null until startUpload runs, so a cancel during prepare clears the flag instead.
    waitingForPrepare = false;
    if (request != null) {
      request.cancelSync();
    }
  }

  final void startUpload() {
    UploadFileApi api = new UploadFileApi(info.getFileId());
    // A new request is built on every call, so a requeued task sends its request afresh.
    request = new MaoAPIRequest();
    request.addAPI(api);
    request.setResponseListener(new UploadResponseListener(this));
    if (progressListener != null) {
      request.setProgressListener(progressListener);
    }

    // the path's extension is only checked; the file is always attached as jpg
    try {
      String path = info.getFilePath();
      // For a/b.png pos is 4; a missing dot gives 0 and a trailing dot gives the path length, and
      // both are rejected.
      int pos = path.lastIndexOf(".") + 1;
      if (pos < 2 || pos >= path.length()) {
        throw new IllegalArgumentException();
      }
      path.substring(pos);
    } catch (Exception e) {
      // do nothing
      e.getMessage();
    }
    request.attachFile(info.getFileName(), "jpg", info.getDatas());
    request.send();
  }

}
