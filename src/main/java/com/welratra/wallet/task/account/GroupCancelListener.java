/*
 * Undoes a group when a follow-up step fails: onFailed asks the manager to cancel the group on the
 * server, and CancelGroupCallback handles that reply. Finish and cancel are ignored.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.task.TaskResultListener;

public final class GroupCancelListener implements TaskResultListener {

  final int groupId;

  final UploadManager manager;

  public GroupCancelListener(UploadManager manager, int groupId) {
    this.manager = manager;
    this.groupId = groupId;
  }

  @Override
  public final void onFinished() {
  }

  @Override
  public final void onCancelled() {
  }

  @Override
  public final void onFailed(Exception e) {
    manager.cancelGroupOnServer(groupId);
    new StringBuilder("insert new items failed! ").append(e);
  }

}
