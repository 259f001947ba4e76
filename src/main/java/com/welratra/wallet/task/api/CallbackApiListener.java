package com.welratra.wallet.task.api;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 * Response listener of one CallbackApiTask: a response goes to handleResponse, an exception to
 * notifyFailure. A cancel comes from the task's own doCancel, which has already settled it.
 */
final class CallbackApiListener<ReqType, ResType> implements ResponseCallback<MaoAPIResponse> {

  final CallbackApiTask<ReqType, ResType> task;

  CallbackApiListener(CallbackApiTask<ReqType, ResType> task) {
    this.task = task;
  }

  @Override public final void onResponse(MaoAPIResponse response) {
    CallbackApiTask.handleResponse(task, response);
  }

  @Override public final void onException(Exception exception) {
    exception.printStackTrace();
    CallbackApiTask.notifyFailure(task);
  }

  @Override public final void onCancelled() {
  }
}
