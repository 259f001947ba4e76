/*
 * Shows the account share dialog on click and sets its callback to an InviteShareCallback bound to
 * this listener.
 */
package com.welratra.wallet.ui.my;

import android.view.View;

import com.welratra.wallet.device.ShareHelper;

final class ShareDialogClickListener implements View.OnClickListener {
	final MyFragment fragment;

	ShareDialogClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		ShareHelper.showAccountDialog(fragment.getSupportFragmentManager(), "MyFragment").callback = new InviteShareCallback(this);
	}
}
