/*
 * Starts the owner's sub-task at the current index when the posted message runs, so the index is
 * read at run time.
 */
package com.welratra.wallet.task;

final class NextTaskRunnable implements Runnable {

  final CompositeTask owner;

  NextTaskRunnable(CompositeTask owner) {
    this.owner = owner;
  }

  @Override public final void run() {
    owner.mTasks.get(owner.mIndexOfRunningTask).execute();
  }
}
