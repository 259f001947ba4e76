/*
 * Opens SettingsActivity on click; MyFragment attaches it to the settings row.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.settings.SettingsActivity;

final class SettingsClickListener implements View.OnClickListener {
	final MyFragment fragment;

	SettingsClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getContext(), SettingsActivity.class));
	}
}
