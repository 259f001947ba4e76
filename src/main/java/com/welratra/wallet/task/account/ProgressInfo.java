/*
 * Mutable holder for one progress report; BatchUploadTask refills and resends a single instance
 * for each run.
 */
package com.welratra.wallet.task.account;

public final class ProgressInfo {

  public int groupId;

  public int index;

  public int progress;

  public int groupSize;

  public long finishedBytes;

  public long totalBytes;
}
