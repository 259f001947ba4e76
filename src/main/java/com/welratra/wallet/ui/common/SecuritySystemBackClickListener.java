/*
 * Click listener for the security page's left header button that passes the tap to the activity's
 * Back handling.
 */
package com.welratra.wallet.ui.common;

import android.view.View;

/* package */final class SecuritySystemBackClickListener implements View.OnClickListener {
    final SecuritySystemH5Activity activity;

	/* package */SecuritySystemBackClickListener(SecuritySystemH5Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
