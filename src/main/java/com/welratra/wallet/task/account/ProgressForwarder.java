/*
 * Turns each batch progress report into a synchronous local broadcast of PROGRESS_ACTION, carrying
 * the group, index, percentage and byte totals.
 */
package com.welratra.wallet.task.account;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

final class ProgressForwarder implements ProgressCallback {

  final UploadManager manager;

  ProgressForwarder(UploadManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onProgressReport(ProgressInfo info) {
    Intent intent = new Intent(UploadManager.PROGRESS_ACTION);
    // Status 2 marks progress; UploadManager.broadcastStatus sends 1 for a finished queue, -1 for
    // a failed one and 3 for idle on the same action.
    intent.putExtra("status", 2);
    intent.putExtra("index", info.index);
    intent.putExtra("groupId", info.groupId);
    intent.putExtra("groupSize", info.groupSize);
    intent.putExtra("progress", info.progress);
    intent.putExtra("total", info.totalBytes);
    intent.putExtra("finished", info.finishedBytes);
    // do broadcast sync, so wait for finishing broadcast.
    LocalBroadcastManager.getInstance(manager.context).sendBroadcastSync(intent);
    new StringBuilder("broadCastTaskState, intent").append(intent.toString());
  }
}
