/*
 * Opens EventActivity on click, using the fragment's context field; MyFragment attaches it to the
 * loan message view.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.event.EventActivity;

final class EventClickListener implements View.OnClickListener {
	final MyFragment fragment;

	EventClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.context, EventActivity.class));
	}
}
