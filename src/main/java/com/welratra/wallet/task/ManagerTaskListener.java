/*
 * Tracks tasks submitted to the TaskManager. A task leaves the manager only when it finishes or is
 * canceled. Each such exit re-runs the failed tasks while the manager is RUNNING, or moves the
 * manager to IDLE or STOPPED once nothing is left.
 */
package com.welratra.wallet.task;

final class ManagerTaskListener implements TaskStateListener {

	final TaskManager manager;
	
	ManagerTaskListener(TaskManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void onEvent(Object sender) {
		Task task = (Task) sender;
	
		switch (task.getState()) {
		case FINISHED:
		case CANCELED:
			break;
		default:
			return;
		}
		
		task.StateChanged.removeListener(this);
		manager.tasks.remove(task);
		
		if (manager.tasks.size() > 0) {
			if (manager.state == TaskManagerState.RUNNING && manager.tasks.size() > 0) {
				// Works on a snapshot, since re-executing a task can end it synchronously and
				// change the group.
				Task[] failedTasks = manager.tasks.toArray();
				for (Task ft : failedTasks) {
					if (ft.getState() == TaskState.FAILED) {
						ft.execute();
					}
				}
			}
		}
		else {
			// Failed tasks stay held, so the manager goes idle only when every task has finished
			// or been canceled.
			switch (manager.state) {
			case RUNNING:
				manager.transitionTo(TaskManagerState.IDLE);
				break;
			case STOPPING:
				manager.transitionTo(TaskManagerState.STOPPED);
				break;
			}
		}
	}
	
}
