/*
 * Maps the cancel-submit API result onto the owning CancelSubmitTask: success finishes it, failure
 * fails it, and onFinish adds nothing.
 */
package com.welratra.wallet.task.account;

import com.welratra.wallet.net.ApiExecutor;

final class CancelSubmitCallback implements ApiExecutor.Callbacks {

final CancelSubmitTask task;

  CancelSubmitCallback(CancelSubmitTask task) {
    this.task = task;
  }

  @Override
  public final void onSuccess(Object response) {
    task.finish();
  }

  @Override
  public final void onFail(String message, int code) {
    task.fail();
  }

  @Override
  public final void onFinish() {
  }

}
