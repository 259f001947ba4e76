/*
 * Ends a SettingsLoadTask: a successful response finishes it, while an error response, an
 * exception or a cancellation fails it.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class SettingsLoadListener implements ResponseCallback {
  final SettingsLoadTask owner;

  SettingsLoadListener(SettingsLoadTask owner) {
    this.owner = owner;
  }

  @Override public final void onResponse(Object response) {
    if (((MaoAPIResponse) response).isSuccess()) {
      owner.finish();
    } else {
      owner.fail();
    }
  }

  @Override public final void onException(Exception e) {
    owner.fail();
  }

  @Override public final void onCancelled() {
    owner.fail();
  }
}
