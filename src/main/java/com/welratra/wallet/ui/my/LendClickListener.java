/*
 * Opens MyLendActivity on click; MyFragment attaches it to the borrow entry.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.loan.lend.MyLendActivity;

final class LendClickListener implements View.OnClickListener {
	final MyFragment fragment;

	LendClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getContext(), MyLendActivity.class));
	}
}
