package com.welratra.wallet.ui.qzg.confirm;

import android.view.View;

/**
 * Forwards a back tap to the static ProductInfoFragment.onBackClicked, passing the bound fragment.
 */
final class BackClickListener implements View.OnClickListener {
	final ProductInfoFragment fragment;

	BackClickListener(ProductInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		ProductInfoFragment.onBackClicked(fragment);
	}
}
