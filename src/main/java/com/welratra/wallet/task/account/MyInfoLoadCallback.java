/*
 * Builds the manager's map of files the server already holds from the my-info response, then
 * reports success to the callback; ResumeQueryListener later reads this map. Only entries with
 * status 0 contribute, and within them only picture-type items. Each value made only of digits
 * becomes a RawUploadInfo keyed by its file id.
 */
package com.welratra.wallet.task.account;

import android.text.TextUtils;

import com.welratra.wallet.form.FieldTypes;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.raw.RawUploadInfo;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.task.TaskResultListener;

import java.util.HashMap;

final class MyInfoLoadCallback implements ApiExecutor.Callbacks {
  final UploadManager manager;

  final TaskResultListener callback;

  MyInfoLoadCallback(UploadManager manager, TaskResultListener callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object response) {
    QzgMyInfoApi.SuccessResult result = (QzgMyInfoApi.SuccessResult)response;
    // A new map on each success, so entries from an earlier load are dropped.
    manager.fileInfos = new HashMap<String, RawUploadInfo> ();
    for (MaoAPIBeans.MyInfo info : result) {
      // The entry type is cast to int and used as the group id.
      int group = (int)info.type;
      if (info.items != null) {
        for (MaoAPIBeans.MyInfo.GetItemData item : info.items) {
          if (FieldTypes.isPicture(QzgSettings.getInstance().getItemTypeByName(item.name))) {
            if (info.status == 0) {
              for (String fileId : item.value) {
                boolean digitsOnly = TextUtils.isDigitsOnly(fileId);
                if (digitsOnly) {
                  RawUploadInfo raw = new RawUploadInfo();
                  // Status -1 is the value UploadResponseListener stores for a failed upload.
                  raw.setStatus(-1);
                  raw.setGroup(group);
                  raw.setFileId(fileId);
                  manager.fileInfos.put(fileId, raw);
                }
              }
            }
          }
        }
      }

    }
    callback.onFinished();
  }

  @Override
  public final void onFail(String message, int code) {
    // Only the message is kept; the error code is dropped.
    callback.onFailed(new Exception(message));
  }

  @Override
  public final void onFinish() {
  }
}
