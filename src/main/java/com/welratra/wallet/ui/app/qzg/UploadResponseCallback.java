/*
 * Handles the reply to the signature image upload. On success it completes the overlay, sets
 * result code 103, posts a QzgOrder event and finishes the activity. A failure reply or an
 * exception shows a toast and dismisses the overlay, and a cancellation only dismisses it.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class UploadResponseCallback implements ResponseCallback {
  final UploadImageFragment owner;

  UploadResponseCallback(UploadImageFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(Object o) {
    MaoAPIResponse response = (MaoAPIResponse) o;
    if (response.isSuccess()) {
      if (owner.progressDialog != null) {
        owner.progressDialog.complete();
      }
      // The activity may be gone by the time the reply arrives; then the result, the event and
      // finish are all skipped.
      if (owner.getActivity() != null) {
        owner.getActivity().setResult(103);
        EventBusHolder.getBus().post(QzgOrder.class);
        owner.getActivity().finish();
      }
    } else {
      ToastManager.makeToast(owner.getActivity(), response.getFailResultMsg(), 3500).showNext();
      owner.hideProgress();
    }
  }

  @Override
  public final void onCancelled() {
    owner.hideProgress();
  }

  @Override
  public final void onException(Exception e) {
    ToastManager.makeToast(owner.getActivity(), owner.getStringSafely(R.string.msg_upload_fail), 3500).showNext();
    owner.hideProgress();
  }
}
