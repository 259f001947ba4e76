/*
 * Reacts to each task's state change for its BatchUploadTask: finished tasks are counted and
 * replaced, failed ones are retried or recorded, and cancelled ones are only unsubscribed.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskStateListener;

final class TaskEventHandler implements TaskStateListener {

  final BatchUploadTask owner;

  TaskEventHandler(BatchUploadTask owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(Object _task) {
    Task task = (Task) _task;
    boolean retry;
    switch (task.getState()) {
    case FINISHED:
      task.StateChanged.removeListener(this);
      BatchUploadTask self = owner;
      self.finishedCount++;
      self.runningTasks.remove(task);
      self.scheduleNext();
      self.reportProgress(owner.finishedCount, 100);
      break;
    case FAILED:
      // The listener stays attached, so a requeued task's next run is still seen.
      BatchUploadTask subSelf = owner;
      subSelf.runningTasks.remove(task);
      retry = false;
      if (task instanceof UploadTask) {
        UploadTask uploadTask = (UploadTask) task;
        // Pre-decrement from the default 2: the first and second failures are retried and the
        // third goes to failedTasks, so up to three attempts; other task types never retry.
        retry = --uploadTask.retryCount >= 0;
      }
      if (retry) {
        subSelf.pendingTasks.add(task);
      } else {
        subSelf.failedTasks.add(task);
      }
      subSelf.scheduleNext();

      break;
    case CANCELED:
      task.StateChanged.removeListener(this);
      break;
    }
  }
}
