/*
 * Runs a list of sub-tasks one after another as a single task. doExecute starts the sub-task at
 * index 0, and the listener from getTaskStateListener reacts to each sub-task's state by advancing
 * mIndexOfRunningTask and posting the next start through the Handler. mIndexOfRunningTask is -1
 * whenever nothing is running, and CompositeTaskListener and NextTaskRunnable read and write it
 * directly.
 */
package com.welratra.wallet.task;

import android.os.Handler;

public class CompositeTask extends TaskGroup {
  /**
   * new Handler() binds to the Looper of the thread that constructs this task, so later sub-tasks
   * start on that thread.
   */
  private final Handler      mHandler           = new Handler();
  int                        mIndexOfRunningTask = -1;
  private TaskStateListener mTaskStateListener;

  @Override protected long getTimeoutInterval() {
    // Scales the base timeout by the sub-task count, e.g. a base of 30000 ms with 4 sub-tasks
    // gives 120000 ms; an empty list gives 0.
    return super.getTimeoutInterval() * mTasks.size();
  }

  public Task getRunningTask() {
    return mIndexOfRunningTask >= 0 && mIndexOfRunningTask < mTasks.size() ? mTasks
        .get(mIndexOfRunningTask) : null;
  }

  public int getRunningTaskIndex() {
    return mIndexOfRunningTask;
  }

  /**
   * Created once and reused, so every sub-task event reaches the same listener bound to this
   * group.
   */
  @Override protected TaskStateListener getTaskStateListener() {
    if (null == mTaskStateListener) {
      this.mTaskStateListener = new CompositeTaskListener(this);
    }

    return mTaskStateListener;
  }

  /**
   * Posting rather than calling execute directly lets the finishing sub-task's callback return
   * before the next sub-task starts.
   */
  final void executeNextTask() {
    mHandler.post(new NextTaskRunnable(this));
  }

  /**
   * Lists only the running sub-task and those after it, e.g. index 1 of 3 lists sub-tasks 1 and 2;
   * when idle the parentheses are empty.
   */
  @Override protected String toTimeoutMessage() {
    StringBuilder sb = new StringBuilder().append(getClass().toString()).append("(");
    if (mIndexOfRunningTask >= 0 && mIndexOfRunningTask < mTasks.size()) {
      sb.append(mTasks.get(mIndexOfRunningTask).toTimeoutMessage());
      for (int i = mIndexOfRunningTask + 1; i < mTasks.size(); ++i) {
        sb.append(",").append(mTasks.get(i).toTimeoutMessage());
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The task runs right after the current one; when nothing is running it is not added.
   */
  protected void insertNext(Task newTask) {
    if (mIndexOfRunningTask >= 0 && mIndexOfRunningTask < mTasks.size()) {
      mTasks.add(mIndexOfRunningTask + 1, newTask);
    }
  }

  /**
   * A group in FINISHED or FAILED state calls clear() and preExecute() before the base execute, so
   * it can run again.
   */
  @Override public void execute() {
    switch (getState()) {
    case FINISHED:
    case FAILED:
      clear();
      preExecute();
      break;
    default:
      break;
    }
    super.execute();
  }

  @Override protected void doExecute() {
    if (mTasks.size() > 0) {
      mIndexOfRunningTask = 0;
      mTasks.get(mIndexOfRunningTask).execute();
    } else {
      mIndexOfRunningTask = -1;
      finish();
    }
  }

  /**
   * Removing posted callbacks stops a queued NextTaskRunnable from starting a sub-task after
   * cancel. A running sub-task is cancelled, and the group then waits for its CANCELED event.
   * Otherwise cancelling completes here.
   */
  @Override protected void doCancel() {
    mHandler.removeCallbacksAndMessages(null);
    if (mIndexOfRunningTask >= 0 && mIndexOfRunningTask < mTasks.size()) {
      mTasks.get(mIndexOfRunningTask).cancel();
    } else {
      mIndexOfRunningTask = -1;
      finishCanceling();
    }
  }
}
