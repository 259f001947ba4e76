/*
 * Base for tasks with an empty cancel hook: under Task.cancel, a running subclass stays CANCELING
 * until its own work calls finish, fail or finishCanceling.
 */
package com.welratra.wallet.task;

public abstract class BaseTask extends Task {

	@Override
	protected final void doCancel() {
		// Do nothing.
	}
	
}
