/*
 * Handles the close-confirmation dialog for one upload group: the right button removes the
 * matching active item, redraws, and asks UploadManager to cancel the group on the server; if no
 * item matches, the view is refreshed from the manager instead. The left button does nothing.
 */
package com.welratra.wallet.ui.common.hint;

import com.welratra.wallet.task.account.UploadManager;
import com.welratra.wallet.ui.common.ButtonListener;

final class TaskCloseCallback implements ButtonListener {
    final ProofUploadingView owner;
    final int taskId;

    TaskCloseCallback(ProofUploadingView owner, int taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public final void onRightClick() {
        int index = -1;
        for (int pos = 0; pos < owner.activeItems.size(); pos++) {
            if (owner.activeItems.get(pos).id == taskId) {
                index = pos;
                break;
            }
        }

        if (index >= 0) {
            owner.activeItems.remove(index);
            owner.updateView();
            UploadManager.getExisting().cancelGroupOnServer(taskId);
        } else {
            owner.refresh();
        }
    }

    @Override
    public final void onLeftClick() {
    }
}
