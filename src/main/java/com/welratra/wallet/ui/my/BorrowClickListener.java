/*
 * Opens MyBorrowActivity on click; MyFragment attaches it to the loan entry.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.loan.borrow.MyBorrowActivity;

final class BorrowClickListener implements View.OnClickListener {
	final MyFragment fragment;

	BorrowClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getContext(), MyBorrowActivity.class));
	}
}
