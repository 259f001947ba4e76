/*
 * Updates the manager's queue lists and broadcasts the final state when a batch ends.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.task.TaskResultListener;

final class QueueFinishListener implements TaskResultListener {

  final BatchUploadTask queue;

  final UploadManager manager;

  QueueFinishListener(UploadManager manager, BatchUploadTask queue) {
    this.manager = manager;
    this.queue = queue;
  }

  @Override
  public final void onFinished() {
    manager.activeQueues.remove(queue);
    manager.taskQueues.remove(queue);
    // Status 1 with progress 100 signals a finished group; index carries the number of tasks that
    // finished.
    int status = 1;
    int index = queue.finishedCount;
    int progress = 100;
    manager.broadcastStatus(status, queue.groupId, index, progress);
  }

  @Override
  public final void onCancelled() {
  }

  @Override
  public final void onFailed(Exception e) {
    // A failed queue is put back in taskQueues, where it stays available for a later run, and is
    // removed from activeQueues.
    manager.taskQueues.add(queue);
    manager.activeQueues.remove(queue);
    manager.broadcastStatus(-1, queue.groupId, queue.finishedCount, 100);
  }
}
