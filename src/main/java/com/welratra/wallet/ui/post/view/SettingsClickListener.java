/*
 * Routes taps on the settings rows to the settings view's SelectionCallback. The deadline row
 * calls onConfirm, the repay-type row calls onDismiss, and the profit-year row calls onCancel.
 * Other ids do nothing.
 */
package com.welratra.wallet.ui.post.view;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;

final class SettingsClickListener implements View.OnClickListener {
	final PostSettingsView settingsView;

	SettingsClickListener(PostSettingsView settingsView) {
		this.settingsView = settingsView;
	}

	@Override
	public final void onClick(View view) {
		// The keyboard is hidden on every tap, even when no listener is set.
		FragmentHelper.getInstance().hideKeyboard(view);
		int id = view.getId();
		
		if (settingsView.listener != null) {
			switch (id) {
			case R.id.layout_deadline:
				settingsView.listener.onConfirm();
				break;
			case R.id.layout_repay_type:
				settingsView.listener.onDismiss();
				break;
			case R.id.layout_profit_year:
				settingsView.listener.onCancel();
				break;
			default:
				break;
			}
		}
	}
}
