/*
 * Opens NotificationActivity on click, using the fragment's context field; MyFragment attaches it
 * to the borrow message view.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.notification.NotificationActivity;

final class NotificationClickListener implements View.OnClickListener {
	final MyFragment fragment;

	NotificationClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.context, NotificationActivity.class));
	}
}
