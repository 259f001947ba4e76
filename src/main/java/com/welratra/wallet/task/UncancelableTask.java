/*
 * Leaves the cancel hook empty and final, so subclasses cannot react to cancellation there.
 */
package com.welratra.wallet.task;

public class UncancelableTask extends CompositeTask {

	@Override
	protected final void doCancel() {
		// Do nothing.
	}
	
}
