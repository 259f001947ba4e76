/*
 * Turns UploadManager progress broadcasts into changes on ProofUploadingView: it reads the group
 * fields from the intent extras, edits the view's lists or progress text according to status, and
 * always ends with updateView. Missing extras read as 0.
 */
package com.welratra.wallet.ui.common.hint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welratra.wallet.task.account.ProgressInfo;
import com.welratra.wallet.task.account.UploadManager;

final class TaskStatusReceiver extends BroadcastReceiver {
    final ProofUploadingView owner;

    TaskStatusReceiver(ProofUploadingView owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context ctx, Intent i) {
        if (i.getAction().equals(UploadManager.PROGRESS_ACTION)) {
            new StringBuilder("new msg got:").append(i);
            int groupId = i.getIntExtra("groupId", 0);
            int groupSize = i.getIntExtra("groupSize", 0);
            int status = i.getIntExtra("status", 0);
            long total = i.getLongExtra("total", 0);
            long finished = i.getLongExtra("finished", 0);
            // For status 2, a positive group size and total carry progress numbers; otherwise the
            // group is added as a done item.
            if (status == 2) {
                if (groupSize > 0 && total > 0) {
                    new StringBuilder("----progress---").append(total).append(":").append(finished);
                    int progress = i.getIntExtra("progress", 0);
                    int index = i.getIntExtra("index", 0);
                    // Stored on the view as well, so the latest numbers outlive this broadcast.
                    owner.uploadProgress.groupSize = groupSize;
                    owner.uploadProgress.index = index;
                    owner.uploadProgress.groupId = groupId;
                    owner.uploadProgress.progress = progress;
                    owner.uploadProgress.totalBytes = total;
                    owner.uploadProgress.finishedBytes = finished;

                    ProgressInfo progressInfo = owner.uploadProgress;
                    // Computed in long before the cast: 512 of 2048 bytes gives 51200 / 2048 = 25,
                    // shown as "25%". The total > 0 check keeps the divisor non-zero.
                    final int progressInt = (int) (progressInfo.finishedBytes * 100 / progressInfo.totalBytes);
                    owner.progressText.setText(String.valueOf(progressInt).concat("%"));
                } else {
                    owner.doneItems.add(ProofUploadingView.createItem(false, groupId));
                }
            } else if (status == UploadItem.STATUS_ACTIVE) {
                // Appended without checking whether an item with this group id is already there.
                owner.activeItems.add(ProofUploadingView.createItem(true, groupId));
            } else if (status == 3 || status == 1) {  // reload both lists from the manager
                owner.activeItems = ProofUploadingView.toItems(UploadManager.getExisting().taskQueues, true);
                owner.doneItems = ProofUploadingView.toItems(UploadManager.getExisting().activeQueues, false);
            }

            owner.updateView();
        }
    }
}
