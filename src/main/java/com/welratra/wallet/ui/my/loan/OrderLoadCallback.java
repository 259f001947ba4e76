/*
 * Result callback given to the detail fragment's state view. A non-null QzgOrder is drawn straight
 * away with showOrder, while null starts a new load with loadOrder(false), which leaves the title
 * alone.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.common.callback.ResultCallback;

final class OrderLoadCallback implements ResultCallback {
    final BorrowRequestDetailFragment fragment;

    OrderLoadCallback(BorrowRequestDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        QzgOrder order = (QzgOrder) result;
        if (order != null) {
            fragment.showOrder(order);
        } else {
            fragment.loadOrder(false);
        }
    }
}
