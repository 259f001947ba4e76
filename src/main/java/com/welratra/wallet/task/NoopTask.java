/*
 * A task that finishes as soon as it runs, which prompts the manager to retry failed tasks.
 */
package com.welratra.wallet.task;

final class NoopTask extends BaseTask {
	
	NoopTask() {
		super();
	}
	
	@Override
	protected final void doExecute() {
		finish();
	}
	
}
