/*
 * When run, throws an IllegalStateException naming the task through toTimeoutMessage, with "
 * hangs!" appended.
 */
package com.welratra.wallet.task;

final class TimeoutProcessor implements Runnable {

	final Task task;
	
	TimeoutProcessor(Task task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		throw new IllegalStateException(task.toTimeoutMessage() + " hangs!");
	}
	
}
