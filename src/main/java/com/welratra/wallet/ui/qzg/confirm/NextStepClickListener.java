/*
 * Sends a click on the next-step button to the fragment's onNextStep hook and ignores the clicked
 * view.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.view.View;

final class NextStepClickListener implements View.OnClickListener {
	final OrderInfoBaseFragment fragment;

	NextStepClickListener(OrderInfoBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.onNextStep();
	}
}
