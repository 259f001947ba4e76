/*
 * Dialog button handler that attaches one id to the activity's order when the right button is
 * pressed; the left button does nothing.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgAddInfoToOrderApi;
import com.welratra.wallet.ui.common.ButtonListener;

import java.util.ArrayList;
import java.util.List;

final class AddInfoOrderAction implements ButtonListener {
  final SupplementaryInfoActivity activity;
  final long orderId;

  AddInfoOrderAction(SupplementaryInfoActivity activity, long id) {
    this.activity = activity;
    this.orderId = id;
  }

  @Override
  public final void onRightClick() {
    List<Long> orderIds = new ArrayList<Long>();
    orderIds.add(orderId);
    // The parameter pairs the activity's own orderId with a one-element list holding the id given
    // to this action, so each confirm sends exactly one id.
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
