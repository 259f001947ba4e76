/*
 * Opens MyDealRecordActivity on click; MyFragment attaches it to the deal record row.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.record.MyDealRecordActivity;

final class DealRecordClickListener implements View.OnClickListener {
	final MyFragment fragment;

	DealRecordClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getContext(), MyDealRecordActivity.class));
	}
}
