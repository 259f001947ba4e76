/*
 * Completes a QzgSettingsTask from the QzgSettingApi response. On success it passes the API's
 * success result to QzgSettings.valueOf and finishes the task. A failed response or an exception
 * fails it. Cancellation changes nothing.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgSettingApi;
import com.o.android.nnet.ResponseCallback;

final class QzgSettingsListener implements ResponseCallback {
  final QzgSettingsTask owner;
  final QzgSettingApi api;

  QzgSettingsListener(QzgSettingsTask owner, QzgSettingApi oAPI) {
    this.owner = owner;
    this.api = oAPI;
  }

  @Override public final void onResponse(Object response) {
    if (((MaoAPIResponse) response).isSuccess()) {
      QzgSettings.valueOf(api.getSuccessResult());
      owner.finish();
    } else {
      owner.fail();
    }
  }

  @Override public final void onException(Exception e) {
    owner.fail();
  }

  @Override public final void onCancelled() {
  }
}
