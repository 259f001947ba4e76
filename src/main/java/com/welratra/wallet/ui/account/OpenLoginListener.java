/*
 * Click handler that opens LoginActivity with "account.SHOW_OAUTH" set to true, using request code
 * 1 so the result comes back to LogoutActivity.
 */
package com.welratra.wallet.ui.account;

import android.content.Intent;
import android.view.View;

final class OpenLoginListener implements View.OnClickListener {
	final LogoutActivity activity;

	OpenLoginListener(LogoutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.self, LoginActivity.class);
		intent.putExtra("account.SHOW_OAUTH", true);
		activity.startActivityForResult(intent, 1);
	}
}
