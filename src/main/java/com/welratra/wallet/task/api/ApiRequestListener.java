/*
 * Turns the response for an ApiRequestTask into completion. On success it notifies the optional
 * SimpleCallback and finishes the task. A server failure or an exception fails the task through
 * failWithMessage, passing the message along.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

final class ApiRequestListener implements ResponseCallback {

  final ApiRequestTask owner;

  ApiRequestListener(ApiRequestTask owner) {
    this.owner = owner;
  }

  @Override public final void onResponse(Object o) {
    final MaoAPIResponse resp = (MaoAPIResponse) o;
    // Both branches read the API entry named hyq_send_borrow_request from the response.
    final MaoAPI aSentRequest = resp.getAPI("hyq_send_borrow_request");
    if (resp.isSuccess()) {
      final MaoAPIBeans.BorrowRequest borrowRequest = (MaoAPIBeans.BorrowRequest) aSentRequest.getSuccessResult();
      new StringBuilder("[borrow it from the lend] id:").append(borrowRequest);
      if (owner.callback != null)
        owner.callback.onSuccess();
      owner.finish();
    } else {
      // The failure result is cast to FailureResult, and its message becomes the callback's
      // failure text.
      FailureResult errResp = (FailureResult) aSentRequest.getFailureResult();
      owner.failWithMessage(errResp.message);
    }
  }

  @Override public final void onException(Exception e) {
    e.printStackTrace();
    owner.failWithMessage(e.getMessage());
  }

  /**
   * A cancelled request changes no task state here.
   */
  @Override public final void onCancelled() {
  }
}
