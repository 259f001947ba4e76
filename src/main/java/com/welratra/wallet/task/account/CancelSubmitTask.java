/*
 * Task that asks the server to cancel one submitted group.
 */
package com.welratra.wallet.task.account;

import android.content.Context;

import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.qzg.QzgCancelSubmitInfoApi;
import com.welratra.wallet.task.BaseTask;

final class CancelSubmitTask extends BaseTask {

  int groupId;

  Context context;

  public CancelSubmitTask(Context context, int groupId) {
    this.groupId = groupId;
    this.context = context;
  }

  @Override
  protected final void doExecute() {
    // doExecute returns once the request is sent; the task keeps running until
    // CancelSubmitCallback finishes or fails it.
    ApiExecutor.newInstance(context)
      .setApi(new QzgCancelSubmitInfoApi(groupId))
      .registerCallbacks(new CancelSubmitCallback(this))
      .execute();
  }
}
