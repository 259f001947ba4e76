/*
 * Click handler that opens the order detail screen for one lend order in TYPE_B mode, using the
 * context held by the history adapter that built it.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;

final class HistoryOrderDetailBListener implements View.OnClickListener {
    HistoryOrderDetailBListener(PostLendRecordHistoryAdapter adapter, LendOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {

        // The order id and the TYPE_B value are the only data handed to the detail screen.
        OrderDetailActivity.start(adapter.context, order.getId(), OrderDetailType.TYPE_B);
    }

    final PostLendRecordHistoryAdapter adapter;
    final LendOrder order;
}
