/*
 * Handles the order lookup sent when the video-sign screen opens. On success it builds the text
 * the user must read aloud and gives it to the video view. A failed response shows the server's
 * message as a toast, an exception shows a fixed toast, and cancellation does nothing.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class OrderResponseListener implements ResponseCallback {
  final VideoSignFragment fragment;
  final QzgOrderApi api;

  OrderResponseListener(VideoSignFragment qzgVideoSignFragment, QzgOrderApi api) {
    fragment = qzgVideoSignFragment;
    this.api = api;
  }

  @Override
  public final void onResponse(Object o) {
    MaoAPIResponse response = (MaoAPIResponse) o;
    if (response.isSuccess()) {
      // The parsed order is read from the same API object that was added to the request, so the
      // caller must pass that instance.
      MaoAPIBeans.QzgOrder order = api.getSuccessResult();
      fragment.videoView.setReadTxt(fragment.buildSummary(order));
    } else {
      ToastManager.makeToast(fragment.getActivity(), response.getFailResultMsg(), 3500).showNext();
    }
  }

  @Override
  public final void onCancelled() {
  }

  @Override
  public final void onException(Exception e) {
    ToastManager.makeToast(fragment.getActivity(), "请求订单信息出错", 3500).showNext();
  }
}
