/*
 * Completes an UploadTask from the server's response and stores the outcome. Success finishes the
 * task and stores status 1. A failed response or an exception fails it and stores -1. Each outcome
 * is written as a one-row update for the current account, while a cancelled request changes
 * neither the task nor the database.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.UploadInfo;
import com.welratra.wallet.ndata.model.raw.RawUploadInfo;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class UploadResponseListener implements ResponseCallback {

  final UploadTask task;

  UploadResponseListener(UploadTask task) {
    this.task = task;
  }

  @Override
  public final void onResponse(Object _response) {
    MaoAPIResponse response = (MaoAPIResponse) _response;
    if (response.isSuccess()) {
      task.finish();
      // Status 1 keeps the record out of ResumeUploadTask's query on the next resume.
      task.info.setStatus(1);
      RawUploadInfo info = UploadInfo.toRawType(task.info);
      new DBUpdate.UpdateTask<RawUploadInfo>(
          RawUploadInfo.createUpdate(OApplication.getApplication(), AccountSet.getInstance().getCurrentAccount()),
          new RawUploadInfo[]{info}).execute();
    } else {
      task.fail();
      // Status -1 leaves the record eligible for resume.
      task.info.setStatus(-1);
      RawUploadInfo info = UploadInfo.toRawType(task.info);
      new DBUpdate.UpdateTask<RawUploadInfo>(
          RawUploadInfo.createUpdate(OApplication.getApplication(), AccountSet.getInstance().getCurrentAccount()),
          new RawUploadInfo[]{info}).execute();
    }
  }

  @Override
  public final void onCancelled() {
  }

  @Override
  public final void onException(Exception e) {
    e.printStackTrace();
    // The exception is passed on to the task, which a failed response does not do.
    task.fail(e);
    task.info.setStatus(-1);
    RawUploadInfo info = UploadInfo.toRawType(task.info);
    new DBUpdate.UpdateTask<RawUploadInfo>(
        RawUploadInfo.createUpdate(OApplication.getApplication(), AccountSet.getInstance().getCurrentAccount()),
        new RawUploadInfo[]{info}).execute();
  }

}
