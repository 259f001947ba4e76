/*
 * One-shot callbacks for a task's outcome, called after the state listeners and then dropped.
 */
package com.welratra.wallet.task;

public interface TaskResultListener {
	public void onFinished();
	public void onFailed(Exception exception);
	public void onCancelled();
}
