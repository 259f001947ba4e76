/*
 * Copies each new toggle state into the bound ProductInfoFragment's checked field and does nothing
 * else.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.widget.ToggleListener;

final class AgreeChangeListener implements ToggleListener {
	final ProductInfoFragment fragment;

	AgreeChangeListener(ProductInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onToggle(boolean check) {
		fragment.checked = check;
	}
}
