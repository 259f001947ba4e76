/*
 * On each network manager event, while the manager is IDLE or RUNNING, submits a NoopTask. Its
 * immediate finish makes ManagerTaskListener retry failed tasks.
 */
package com.welratra.wallet.task;

import com.o.android.nnet.ManagerListener;

final class NetworkListener implements ManagerListener {

	final TaskManager manager;
	
	NetworkListener(TaskManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void onEvent(Object sender) {
		switch (manager.state) {
		case IDLE:
		case RUNNING:
			manager.submit(new NoopTask());
			break;
		}
	}
	
}
