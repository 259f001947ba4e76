/*
 * Moves a CompositeTask through its sub-tasks according to the running sub-task's state. FINISHED
 * advances to the next sub-task. FAILED fails the group with the sub-task's exception. CANCELED
 * completes the group's cancel. Other states are ignored.
 */
package com.welratra.wallet.task;

final class CompositeTaskListener implements TaskStateListener {

  final CompositeTask owner;

  CompositeTaskListener(CompositeTask owner) {
    this.owner = owner;
  }

  @Override public final void onEvent(Object o) {
    final Task oRunningTask = (Task) o;
    switch (oRunningTask.getState()) {
    case FINISHED:
      // advance to the next sub-task, or finish the whole group after the last one
      owner.mIndexOfRunningTask++;
      // With 3 sub-tasks, finishing index 2 moves the index to 3, which resets it to -1 and
      // finishes the owner.
      if (owner.mIndexOfRunningTask < owner.mTasks.size()) {
        owner.executeNextTask();
      } else {
        owner.mIndexOfRunningTask = -1;
        owner.finish();
      }
      break;
    case FAILED:
      owner.fail(oRunningTask.getException());
      break;
    case CANCELED:
      owner.finishCanceling();
      break;
    default:
      break;
    }
  }
}
