/*
 * Opens CardListActivity on click; MyFragment attaches it to the bank card row.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.bankcard.CardListActivity;

final class CardListClickListener implements View.OnClickListener {
	final MyFragment fragment;

	CardListClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getContext(), CardListActivity.class));
	}
}
