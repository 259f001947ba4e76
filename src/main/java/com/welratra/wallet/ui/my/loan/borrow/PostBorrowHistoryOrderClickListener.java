/*
 * Opens OrderDetailActivity for a history order. The detail type is decided at click time: EXTRA
 * when the order has an extra, otherwise DEFAULT, the same choice the records adapter makes at
 * bind time.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;

final class PostBorrowHistoryOrderClickListener implements View.OnClickListener {
	final PostBorrowHistoryAdapter adapter;
	final BorrowOrder order;
	PostBorrowHistoryOrderClickListener(PostBorrowHistoryAdapter adapter, BorrowOrder order) {
		this.adapter = adapter;
		this.order = order;
	}
	@Override
	public final void onClick(View v) {
        OrderDetailActivity.start(adapter.context, order.getId(),
                order.getExtra() != null ? OrderDetailType.EXTRA : OrderDetailType.DEFAULT);
	}
}
