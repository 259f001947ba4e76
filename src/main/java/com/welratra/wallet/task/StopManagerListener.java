/*
 * Completes a StopManagerTask once the manager reports STOPPED, removing itself first so later
 * STOPPED notices do not reach it.
 */
package com.welratra.wallet.task;

final class StopManagerListener implements TaskManagerListener {

	final StopManagerTask task;
	
	StopManagerListener(StopManagerTask task) {
		this.task = task;
	}
	
	@Override
	public final void onEvent(Object sender) {
		TaskManager manager = (TaskManager) sender;
		
		switch (manager.state) {
		case STOPPED:
			manager.stateChanged.removeListener(this);
			task.finish();
			break;
		}
	}
	
}
