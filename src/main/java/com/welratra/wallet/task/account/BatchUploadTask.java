/*
 * Runs a group of tasks with a cap on how many run at once, and reports their combined byte
 * progress. addTasks queues the tasks and links each UploadTask's progress to a
 * ChunkProgressListener. doExecute starts the first wave. A shared TaskEventHandler then calls
 * scheduleNext as each task ends, which starts the next pending task. Once nothing is pending or
 * running, the batch fails if any task failed and finishes otherwise.
 */
package com.welratra.wallet.task.account;

import com.o.android.util.EventDispatcher;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskStateListener;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public final class BatchUploadTask extends Task {

  /**
   * Cap on tasks running at the same time, checked both when doExecute fills the first wave and in
   * startTask.
   */
  public int maxConcurrent = 3;

  public int groupId;

  public Queue<Task> pendingTasks;

  public List<Task> runningTasks = new LinkedList<Task> ();

  private ProgressInfo progressInfo;

  public List<Task> failedTasks = new LinkedList<Task> ();

  private TaskStateListener stateListener;

  public int finishedCount;

  /**
   * Uploaded bytes per task, indexed by the task's position in the addTasks collection; non-upload
   * tasks stay at 0.
   */
  long[] chunkProgress;

  private int totalCount;

  private long totalSize;

  private volatile long completedBytes;

  ProgressCallback listener;

  public BatchUploadTask() {
    pendingTasks = new LinkedList<Task> ();
  }

  public final BatchUploadTask addTasks(Collection<Task> tasks, boolean retry) {
    totalCount = tasks.size();
    chunkProgress = new long[totalCount];
    int i = 0;
    for (Task task : tasks) {
      if (task instanceof UploadTask) {
        long size = ((UploadTask) task).info.calcFileSize();
        totalSize += size;
        chunkProgress[i] = 0;
        ChunkProgressListener listener = new ChunkProgressListener(this, i, size);
        ((UploadTask) task).progressListener = listener;
      }
      i++;
    }
    // With retry the tasks go to failedTasks rather than the pending queue, so doExecute does not
    // start them.
    if (retry) {
      failedTasks.addAll(tasks);
    } else {
      pendingTasks.addAll(tasks);
    }
    return this;
  }

  final void reportProgress(int index, int progress) {
    // Needs doExecute to have created progressInfo first. The byte total is rebuilt from the array
    // on each call, so per-task values of 300 and 500 give finishedBytes 800.
    if (listener != null) {
      completedBytes = 0;
      synchronized (chunkProgress) {
        for (long value : chunkProgress) {
          completedBytes += value;
        }
      }
      progressInfo.index = index;
      progressInfo.progress = progress;
      progressInfo.totalBytes = totalSize;
      progressInfo.finishedBytes = completedBytes;
      listener.onProgressReport(progressInfo);
    }
  }

  @Override
  protected final void doExecute() {
    progressInfo = new ProgressInfo();
    progressInfo.groupId = groupId;
    progressInfo.groupSize = totalCount;
    if (!runningTasks.isEmpty()) {
      throw new IllegalStateException(
          "task has filled , now has " + runningTasks.size() + " tasks is running");
    }
    // For example, maxConcurrent 3 with 5 pending starts 3 now and leaves 2 queued; with none
    // pending the loop is skipped and scheduleNext settles the batch at once.
    int max = Math.min(maxConcurrent, pendingTasks.size());
    while (runningTasks.size() < max) {
      Task task = pendingTasks.poll();
      startTask(task);
    }
    if (runningTasks.isEmpty()) {
      scheduleNext();
    }
  }

  @Override
  protected final void doCancel() {
    pendingTasks.clear();
    for (Task task : runningTasks) {
      task.cancel();
    }
  }

  final void scheduleNext() {
    Task next = pendingTasks.poll();
    if (next != null) {
      startTask(next);
    } else {
      if (runningTasks.isEmpty()) {
        // finished.
        if (failedTasks.size() > 0) {
          fail();
        } else {
          finish();
        }
      }
      // wait for existing tasks
    }
  }

  private void startTask(Task task) {
    if (runningTasks.size() < maxConcurrent && !runningTasks.contains(task)) {
      runningTasks.add(task);
      EventDispatcher<TaskStateListener, Task> e = task.StateChanged;
      if (stateListener == null) {
        stateListener = new TaskEventHandler(this);
      }
      e.addListener(stateListener);
      task.execute();
    }
  }

}
