/*
 * Starts the resume step. It loads, asynchronously, the current account's upload records whose
 * status is not 1 and hands them to ResumeQueryListener. That listener reports through a
 * ConfigFetchTaskCallback built on this task.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.raw.RawUploadInfo;
import com.welratra.wallet.task.BaseTask;
import com.welratra.wallet.task.TaskResultListener;

final class ResumeUploadTask extends BaseTask {

  @Override
  protected final void doExecute() {
    // 1.resume upload task from fail task cache
    // 2.check whether task on server has removed, clear local cache respectively

    UploadManager manager = UploadManager.getExisting();
    // getExisting above returns the static instance, which is null until UploadManager.getInstance
    // has run.
    TaskResultListener callback = new ConfigFetchTaskCallback(this);
    DBQuery.ResultListener<RawUploadInfo> queryListener = new ResumeQueryListener(manager, callback);
    // Leaves out records already marked uploaded (status 1), the value UploadResponseListener and
    // ResumeQueryListener write.
    Query.NeExpr expr = Query.ne("status", 1);
    Query query = new Query(expr);
    DBQuery dbQuery = RawUploadInfo.createQuery(manager.context,
        AccountSet.getInstance().getCurrentAccount());
    dbQuery.setResultListener(queryListener);
    dbQuery.executeAsync(query);
  }

}
