/*
 * Opens OrderDetailActivity for an order using the detail type fixed when the row was bound, so
 * the type is not recomputed from the order at click time.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;

final class PostBorrowRecordsOrderClickListener implements View.OnClickListener {
	final PostBorrowRecordsAdapter adapter;
	final BorrowOrder order;
	final int type;
	PostBorrowRecordsOrderClickListener(PostBorrowRecordsAdapter adapter, BorrowOrder arg1, int arg2) {
		this.adapter = adapter;
		order = arg1;
		type = arg2;
	}
	@Override
	public final void onClick(View v) {
		OrderDetailActivity.start(adapter.context, order.getId(), type);
	}
}
