/*
 * Watches each child of a TaskGroup. Children that finish or are canceled leave the group and are
 * unsubscribed, while failed ones stay. When the group acts as a task, the listener settles the
 * group's own state from what remains. For example, a group with one finished and one failed child
 * fails once the last running child is done, whichever ends first.
 */
package com.welratra.wallet.task;

final class GroupTaskListener implements TaskStateListener {

	final TaskGroup group;
	
	GroupTaskListener(TaskGroup group) {
		this.group = group;
	}
	
	@Override
	public final void onEvent(Object sender) {
		Task task = (Task) sender;
		
		switch (task.getState()) {
		case FINISHED:
			task.StateChanged.removeListener(this);
			group.mTasks.remove(task);
			break;
		// Failed children stay in the group, so a later run or cancel of the group still reaches
		// them.
		case FAILED:
			break;
		case CANCELED:
			task.StateChanged.removeListener(this);
			group.mTasks.remove(task);
			break;
		// Intermediate states never settle the group.
		case RUNNING:
		case CANCELING:
			return;
		}
		
		if (group.mWorkAsTask) {
			if (group.mTasks.size() > 0) {
				// The group only settles once every remaining task has failed.
				for (Task t : group.mTasks) {
					if (t.getState() != TaskState.FAILED) {
						return;
					}
				}
				switch (group.getState()) {
				case RUNNING:
					group.fail();
					break;
				case CANCELING:
					group.finishCanceling();
					break;
				}
			}
			else {
				// The group just became empty, so the last child's outcome decides; finish on a
				// CANCELING group routes to CANCELED.
				switch (task.getState()) {
				case FAILED:
					break;
				case FINISHED:
					group.finish();
					break;
				case CANCELED:
					group.finishCanceling();
					break;
				}
			}
		}
	}
	
}
