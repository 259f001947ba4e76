/*
 * Right-button handler that resends the add-info request built the same way as AddInfoOrderAction
 * and registers it with the activity after sending; the left button does nothing.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgAddInfoToOrderApi;
import com.welratra.wallet.ui.common.ButtonListener;

import java.util.ArrayList;
import java.util.List;

final class AddInfoOrderRetryAction implements ButtonListener {
  final SupplementaryInfoActivity activity;
  final long orderId;

  AddInfoOrderRetryAction(SupplementaryInfoActivity activity, long orderId) {
    this.activity = activity;
    this.orderId = orderId;
  }

  @Override
  public final void onRightClick() {
    // A fresh list and request are built on every click, so repeated taps each send a separate
    // request with the same single id.
    List<Long> orderIds = new ArrayList<Long>();
    orderIds.add(orderId);
    QzgAddInfoToOrderApi addInfoToOrderApi =
        new QzgAddInfoToOrderApi(new QzgAddInfoToOrderApi.Parameter(activity.orderId, orderIds));
    MaoAPIRequest request = new MaoAPIRequest();
    request.addAPI(addInfoToOrderApi);
    request.send();
    activity.addPendingRequest(request);
  }

  @Override
  public final void onLeftClick() {
  }
}
