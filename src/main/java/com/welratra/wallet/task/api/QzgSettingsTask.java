/*
 * Fetches Qzg settings with a new single-API request on each execute. QzgSettingsListener gets the
 * same API instance so it can read the parsed result once the response arrives.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgSettingApi;
import com.welratra.wallet.task.BaseTask;

public final class QzgSettingsTask extends BaseTask {

  @Override protected final void doExecute() {
    MaoAPIRequest request = new MaoAPIRequest();
    QzgSettingApi qzgSettingApi = new QzgSettingApi();

    request.addAPI(qzgSettingApi);
    request.setResponseListener(new QzgSettingsListener(this, qzgSettingApi));
    request.send();
  }
}
