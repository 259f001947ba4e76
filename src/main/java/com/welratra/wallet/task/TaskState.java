/*
 * Task lifecycle states; Task.setState's table governs the moves, and CREATED is never re-entered.
 */
package com.welratra.wallet.task;

public enum TaskState {
	CREATED, RUNNING, FINISHED, FAILED, CANCELING, CANCELED
}
