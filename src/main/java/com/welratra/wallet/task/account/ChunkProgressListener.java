/*
 * Turns one UploadTask's percentage into bytes and stores it in its batch's per-task array.
 */
package com.welratra.wallet.task.account;

import com.o.android.nnet.ProgressListener;

final class ChunkProgressListener implements ProgressListener {

  final int index;

  final long size;

  final BatchUploadTask owner;

  ChunkProgressListener(BatchUploadTask owner, int index, long size) {
    this.owner = owner;
    this.index = index;
    this.size = size;
  }

  @Override
  public final void onProgress(int progress) {
    // size is a long, so the product cannot overflow an int: 40% of 2,000,000 bytes stores
    // 800,000.
    owner.chunkProgress[index] = (progress * size) / 100;
    owner.reportProgress(owner.finishedCount, progress);
  }
}
