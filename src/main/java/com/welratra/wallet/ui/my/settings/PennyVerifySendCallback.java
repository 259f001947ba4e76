/*
 * Handles the result of the request that sends a secret code. It works with
 * PennyVerifyStateListener, which disables secretCodeView while the request is sending.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;
import com.welratra.wallet.device.CommonUtils;

final class PennyVerifySendCallback implements ResponseCallback {

   final PennyVerifyActivity activity;
   final SendSecretCodeApi api;

   PennyVerifySendCallback(PennyVerifyActivity activity, SendSecretCodeApi api) {
      this.activity = activity;
      this.api = api;
   }

   @Override
   public final void onResponse(Object obj) {
      MaoAPIResponse re = (MaoAPIResponse) obj;
      // On success the view starts its countdown and is not re-enabled here.
      if (re.isSuccess()) {
         activity.secretCodeView.startCountdown();
      } else {
         // On failure the view is re-enabled so the user can ask again, and the API's failure
         // message is shown.
         activity.secretCodeView.setEnabled(true);
         CommonUtils.showToast(activity.self, api.getFailureResult().message);
      }
   }

   @Override
   public final void onException(Exception e) {
      // An exception re-enables the view but shows no message. A cancellation changes nothing.
      activity.secretCodeView.setEnabled(true);
   }

   @Override
   public final void onCancelled() {
   }

}
