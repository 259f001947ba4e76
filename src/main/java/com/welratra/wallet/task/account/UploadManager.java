/*
 * Process-wide holder of upload batches keyed by group id. It builds BatchUploadTask queues from
 * UploadInfo lists, keeps them in taskQueues and activeQueues, broadcasts status intents on
 * PROGRESS_ACTION, and asks the server to cancel a group. fileInfos and groupedUploads are filled
 * by the resume flow (MyInfoLoadCallback, then ResumeQueryListener) and read back when a group is
 * cancelled.
 */
package com.welratra.wallet.task.account;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.UploadInfo;
import com.welratra.wallet.ndata.model.raw.RawUploadInfo;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.qzg.QzgCancelSubmitInfoApi;
import com.welratra.wallet.task.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadManager {

  static final String LOG_TAG = UploadManager.class.getSimpleName();

  public final Context context;

  /**
   * Queues that QueueFinishListener removes when they finish or fail.
   */
  public List<BatchUploadTask> activeQueues;

  /**
   * Queues known for each group; findQueueByGroup searches this list, and failed queues are added
   * back here.
   */
  public List<BatchUploadTask> taskQueues;

  /**
   * Server-side files keyed by file id; null until MyInfoLoadCallback has loaded them.
   */
  Map<String,RawUploadInfo> fileInfos;

  public Map<Integer, List<UploadInfo>> groupedUploads = new HashMap<Integer, List<UploadInfo>> ();

  public static final String PROGRESS_ACTION = UploadManager.class.getName() + ".upload_progress";

  private UploadManager(Context context) {
    this.context = context;
    activeQueues = new ArrayList<BatchUploadTask> ();
    taskQueues = new ArrayList<BatchUploadTask> ();
  }

  public static UploadManager getInstance(Context context) {
    if (instance == null) {
      // Keeps the application context rather than the caller's; later calls ignore their argument.
      instance = new UploadManager(context.getApplicationContext());
    }
    return instance;
  }

  public final RawUploadInfo.Update createDbUpdate() {
    return RawUploadInfo.createUpdate(context,
        AccountSet.getInstance().getCurrentAccount());
  }

  public final BatchUploadTask createQueue(int groupId, List<UploadInfo> uploads, boolean retry) {
    BatchUploadTask queue = new BatchUploadTask();
    queue.maxConcurrent = 3;
    queue.groupId = groupId;
    queue.listener = new ProgressForwarder(this);
    Collection<Task> tasks = new ArrayList<Task>();
    for (UploadInfo info : uploads) {
      // Each UploadTask gets its own database update for the current account.
      tasks.add(new UploadTask(info, createDbUpdate()));
    }
    queue.addTasks(tasks, retry);
    queue.addResultListener(new QueueFinishListener(this, queue));
    return queue;
  }

  public final void broadcastIdle() {
    // Status 3 means idle; group, index and progress are all zero.
    broadcastStatus(3, 0, 0, 0);
  }

  /**
   * Assigns the group to every upload even when storage is not mounted; the return value only
   * reports the mount state.
   */
  public static boolean assignGroupIfMounted(int groupId, List<UploadInfo> uploads) {
    for (UploadInfo info : uploads) {
      info.setGroupId(groupId);
    }
    return isStorageMounted();
  }

  private static final boolean isStorageMounted() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  public final void cancelGroupOnServer(final int groupId) {
    final Context context = this.context;
    ApiExecutor.newInstance(context)
        .setApi(new QzgCancelSubmitInfoApi(groupId))
        .registerCallbacks(new CancelGroupCallback(this, groupId))
        .execute();
  }

  /**
   * Returns the first queue with this group id and throws IllegalArgumentException when there is
   * none.
   */
  public final BatchUploadTask findQueueByGroup(int groupId) {
    BatchUploadTask task = null;
    for (BatchUploadTask queue : taskQueues) {
      if (groupId == queue.groupId) {
        task = queue;
        break;
      }
    }
    if (task == null) {
      throw new IllegalArgumentException("no taskQueue found by groupId:" + groupId);
    }
    return task;
  }

  public static RawUploadInfo[] toRawArray(List<UploadInfo> uploads) {
    RawUploadInfo[] array = new RawUploadInfo[uploads.size()];
    int i = 0;
    for (UploadInfo info : uploads) {
      array[i++] = UploadInfo.toRawType(info);
    }
    return array;
  }

  /**
   * sendBroadcastSync delivers to every registered receiver before returning, so receivers run on
   * the calling thread.
   */
  public final void broadcastStatus(int state, int groupId, int index, int progress) {
    Intent intent = new Intent(PROGRESS_ACTION);
    intent.putExtra("status", state);
    intent.putExtra("index", index);
    intent.putExtra("groupId", groupId);
    intent.putExtra("progress", progress);
    // do broadcast sync, so wait for finishing broadcast.
    LocalBroadcastManager.getInstance(this.context).sendBroadcastSync(intent);
    new StringBuilder("broadCastTaskState, intent").append(intent.toString());
  }

  public static UploadManager instance;

  /**
   * Returns null until getInstance has run.
   */
  public static UploadManager getExisting() {
    return instance;
  }
}
