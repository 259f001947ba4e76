/*
 * Manager states; TaskManager.transitionTo decides which moves between them are allowed.
 */
package com.welratra.wallet.task;

public enum TaskManagerState {
	IDLE, RUNNING, STOPPING, STOPPED
}
