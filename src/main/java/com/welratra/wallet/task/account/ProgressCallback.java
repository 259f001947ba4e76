/*
 * Receiver for a BatchUploadTask's combined progress, called on each chunk update and on each task
 * completion.
 */
package com.welratra.wallet.task.account;

public interface ProgressCallback {

  public void onProgressReport(ProgressInfo info);

}
