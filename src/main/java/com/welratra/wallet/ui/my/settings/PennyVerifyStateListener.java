/*
 * Follows the state changes of a network request to drive the loading indicator and
 * secretCodeView. On SENDING it disables the view and shows the loading task after its delay. Any
 * end state dismisses the loading task and detaches this listener.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class PennyVerifyStateListener implements ResponseListener {

   final PennyVerifyActivity activity;
   final LoadingRequest task;

   PennyVerifyStateListener(PennyVerifyActivity activity, LoadingRequest task) {
      this.activity = activity;
      this.task = task;
   }

   @Override
   public final void onEvent(Object obj) {
      NetworkRequest req = (NetworkRequest) obj;
      // Only the states named below do anything; any other state falls through to default and is
      // ignored.
      switch (req.getState()) {
         case SENDING: {
            activity.secretCodeView.setEnabled(false);
            task.showDelayed();
            break;
         }
         case FAILED:
         case FINISHED:
         // FAILED, FINISHED and CANCELING share one branch. The view is not re-enabled here; that
         // is left to PennyVerifySendCallback.
         case CANCELING: {
            task.dismiss();
            // stop listening once the request has ended
            req.StateChanged.removeListener(this);
            break;
         }
         default:
            break;
      }
   }

}
