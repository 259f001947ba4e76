/*
 * Reacts to the outcome of the video upload. On success it completes the progress overlay, sets
 * result code 103 on the activity, posts the QzgOrder class on the event bus and closes the
 * activity. A failure, an exception or a cancellation dismisses the overlay instead, and the first
 * two also show a toast.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class UploadResponseListener implements ResponseCallback {
  final VideoSignFragment fragment;

  UploadResponseListener(VideoSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Object o) {
    MaoAPIResponse response = (MaoAPIResponse) o;
    if (response.isSuccess()) {
      if (fragment.loadingDialog5 != null) {
        fragment.loadingDialog5.complete();
      }
      if(fragment.getActivity() != null){
        // Runs only while the fragment is attached; a detached fragment skips the result, the
        // event and the finish.
        fragment.getActivity().setResult(103);
        EventBusHolder.getBus().post(QzgOrder.class);
        fragment.getActivity().finish();
      }
    } else {
      fragment.hideUploadOverlay();
      ToastManager.makeToast(fragment.getActivity(), response.getFailResultMsg(), 3500).showNext();
    }
  }

  @Override
  public final void onException(Exception e) {
    fragment.hideUploadOverlay();
    ToastManager.makeToast(fragment.getActivity(), fragment.getStringSafely(R.string.err_network_connection), 3500).showNext();
  }

  @Override
  public final void onCancelled() {
    fragment.hideUploadOverlay();
  }
}
