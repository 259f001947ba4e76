/*
 * Handles the reply to a create-order request for CreateOrderFragment. On success it stores the
 * new order id, posts a QzgOrder event on the shared bus and lets the fragment continue. A failure
 * reply or an exception shows a toast, and a cancellation is ignored.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgCreateOrderV2Api;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class CreateOrderResponseCallback implements ResponseCallback {
  final CreateOrderFragment owner;
  final QzgCreateOrderV2Api createOrderApi;

  CreateOrderResponseCallback(CreateOrderFragment owner, QzgCreateOrderV2Api createOrderApi) {
    this.owner = owner;
    this.createOrderApi = createOrderApi;
  }

  @Override
  public final void onResponse(Object o) {
    MaoAPIResponse response = (MaoAPIResponse) o;
    if (response.isSuccess()) {
      // The id is stored before the event is posted and before onOrderCreated is called, so the
      // fragment's order already carries the returned id when they run.
      owner.order._id = createOrderApi.getSuccessResult();
      EventBusHolder.getBus().post(QzgOrder.class);
      owner.onOrderCreated();
    } else {
      ToastManager.makeToast(owner.getActivity(), response.getFailResultMsg(), 3500).showNext();
    }
  }

  @Override
  public final void onException(Exception e) {
    ToastManager.makeToast(owner.getActivity(), "创建订单失败", 3500).showNext();
  }

  @Override
  public final void onCancelled() {
  }
}
