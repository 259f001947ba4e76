/*
 * Handles the server's reply to a group cancel. On success it drops the group's uploads from the
 * manager's map, removes its queue, deletes the matching database rows and broadcasts idle. On
 * failure it shows a toast and still broadcasts idle.
 */
package com.welratra.wallet.task.account;

import android.widget.Toast;

import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.UploadInfo;
import com.welratra.wallet.ndata.model.raw.RawUploadInfo;
import com.welratra.wallet.net.ApiExecutor;

import java.util.List;

final class CancelGroupCallback implements ApiExecutor.Callbacks {
  final UploadManager manager;

  final int groupId;

  CancelGroupCallback(UploadManager manager, int groupId) {
    this.manager = manager;
    this.groupId = groupId;
  }

  @Override
  public final void onSuccess(Object response) {
    new StringBuilder().append(groupId).append(" ,drop success ");
    // Expects groupedUploads to hold this group; findQueueByGroup below throws
    // IllegalArgumentException when no queue matches.
    List<UploadInfo> uploads = manager.groupedUploads.remove(Integer.valueOf(groupId));
    int size = uploads.size();
    RawUploadInfo[] array = new RawUploadInfo[size];
    for (int i = 0; i < size; i++) {
      array[i] = UploadInfo.toRawType(uploads.get(i));
    }
    BatchUploadTask taskQueue = manager.findQueueByGroup(groupId);
    manager.taskQueues.remove(taskQueue);
    new DBUpdate.DeleteTask<RawUploadInfo>(manager.createDbUpdate(), array).execute();
    manager.broadcastIdle();
  }

  @Override
  public final void onFail(String message, int code) {
    Toast.makeText(manager.context, "cancel task error", Toast.LENGTH_SHORT).show();
    manager.broadcastIdle();
  }

  @Override
  public final void onFinish() {
  }
}
