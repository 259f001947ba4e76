/*
 * Reconciles local upload records not yet marked done with the server's file map in
 * manager.fileInfos, which must already be loaded. Local records the server doesn't know are
 * marked status 1 and written back. Matching records take the server's status and group and are
 * collected per group. Server files with no local record get one cancel request per group. It then
 * replaces groupedUploads, queues a retry batch per group, broadcasts idle and notifies the
 * callback.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.UploadInfo;
import com.welratra.wallet.ndata.model.raw.RawUploadInfo;
import com.welratra.wallet.task.CompositeTask;
import com.welratra.wallet.task.TaskResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ResumeQueryListener implements DBQuery.ResultListener<RawUploadInfo> {

  final UploadManager manager;

  final TaskResultListener callback;

  ResumeQueryListener(UploadManager manager, TaskResultListener callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onResult(RawUploadInfo[] results) {
    RawUploadInfo[] items = results;
    Map<Integer, List<UploadInfo>> groupedUploads = new HashMap<Integer, List<UploadInfo>> ();
    List<RawUploadInfo> list = new ArrayList<RawUploadInfo> ();

    // A copy, so removing matched ids leaves fileInfos intact; the ids left over are server files
    // with no local record.
    Set<String> keys = new HashSet<String> (manager.fileInfos.keySet());
    for (RawUploadInfo item : items) {
      if (manager.fileInfos == null) {
        break;
      }
      if (!manager.fileInfos.containsKey(item.getFileId())) {
        // Status 1 is the value ResumeUploadTask's query excludes, so these records are not loaded
        // again.
        item.setStatus(1);
        list.add(item);
        continue;
      } else {
        keys.remove(item.getFileId());
        RawUploadInfo raw = manager.fileInfos.get(item.getFileId());
        int status = raw.getStatus();
        int group = raw.getGroup();
        item.setStatus(status);
        item.setGroup(group);
        UploadInfo uploadInfo = UploadInfo.valueOf(item);
        List<UploadInfo> uploadInfos = groupedUploads.get(uploadInfo.getGroupId());
        // Create the group's list on first use.
        if (uploadInfos == null) {
          uploadInfos = new ArrayList<UploadInfo> ();
        }
        uploadInfos.add(uploadInfo);
        groupedUploads.put(uploadInfo.getGroupId(), uploadInfos);
      }
    }

    if (!list.isEmpty()) {
      RawUploadInfo[] raws = new RawUploadInfo[list.size()];
      list.toArray(raws);
      new DBUpdate.UpdateTask<RawUploadInfo>(RawUploadInfo.createUpdate(OApplication.getApplication(),
        AccountSet.getInstance().getCurrentAccount()),
          raws).execute();
    }
    if (!keys.isEmpty()) {
      CompositeTask task = new CompositeTask();
      // Removes duplicate groups, so ids 12 and 15 that are both in group 4 yield a single
      // CancelSubmitTask for group 4.
      Set<Integer> groups = new HashSet<Integer> ();
      for (String key : keys) {
        groups.add(manager.fileInfos.get(key).getGroup());
      }
      for (int group : groups) {
        task.add(new CancelSubmitTask(manager.context, group));
      }
      task.executeByTaskManager();
    }

    manager.groupedUploads = groupedUploads;
    for (int group : manager.groupedUploads.keySet()) {
      // retry is true, so each queue's tasks go to failedTasks rather than the pending queue.
      manager.taskQueues.add(
          manager.createQueue(group, manager.groupedUploads.get(group), true));
    }
    new StringBuilder("resumeTask finished,get failed files:").append(items);
    manager.broadcastIdle();
    callback.onFinished();
  }

  @Override
  public final void onCancelled() {
    callback.onCancelled();
  }

  @Override
  public final void onException(Exception e) {
    callback.onFailed(e);
    // The callback is told first; the exception is thrown after it.
    throw new IllegalStateException("failed to retrieve upload file from DB!\n" + e);
  }

}
