/*
 * Stops the shared TaskManager and finishes when the manager reaches STOPPED. An idle manager is
 * stopped at once. A running one goes to STOPPING and its tasks are canceled, and
 * ManagerTaskListener moves it to STOPPED when the last task leaves.
 */
package com.welratra.wallet.task;

public final class StopManagerTask extends BaseTask {

	public StopManagerTask() {
		super();
	}
	
	@Override
	protected final void doExecute() {
		final TaskManager manager = TaskManager.getInstance();
		
		if (manager.state != TaskManagerState.STOPPED) {
			// Registered before any transition, so even a synchronous STOPPED notice reaches this
			// task; if the manager is already STOPPING, the task just waits.
			manager.stateChanged.addListener(new StopManagerListener(this));
			switch (manager.state) {
			case IDLE:
				// Drops delayed submissions posted by scheduleDelayed.
				manager.handler.removeMessages(0);
				manager.transitionTo(TaskManagerState.STOPPING);
				manager.transitionTo(TaskManagerState.STOPPED);
				break;
			case RUNNING:
			{
				manager.handler.removeMessages(0);
				manager.transitionTo(TaskManagerState.STOPPING);
				Task[] ts = manager.tasks.toArray();
				for (Task t : ts) {
					t.cancel();
				}
				break;
			}
			}
		}
		else {
			finish();
		}
	}
	
}
