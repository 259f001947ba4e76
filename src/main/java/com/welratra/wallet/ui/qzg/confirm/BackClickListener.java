package com.welratra.wallet.ui.qzg.confirm;

import android.view.View;

/**
 * Forwards a tap to the static ProductInfoFragment.saveNeededInfo, passing the bound fragment.
 */
final class BackClickListener implements View.OnClickListener {
	final ProductInfoFragment fragment;

	BackClickListener(ProductInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		ProductInfoFragment.saveNeededInfo(fragment);
	}
}
