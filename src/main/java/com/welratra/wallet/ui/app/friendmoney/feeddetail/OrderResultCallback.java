/*
 * Receives an order from the state view: a non-null order updates the detail view directly, while
 * null triggers a reload with initialLoad false, which also updates the borrow-order pool.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.common.callback.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

final class OrderResultCallback implements ResultCallback<QzgOrder> {
    final QzgOrderDetailFragment fragment;

    OrderResultCallback(QzgOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void accept(QzgOrder qzgOrder) {
        if (qzgOrder != null) {
            fragment.orderDetailView.setOrder(qzgOrder);
        } else {
            fragment.loadOrder(false);
        }
    }
}
