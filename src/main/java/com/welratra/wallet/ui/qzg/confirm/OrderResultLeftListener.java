/*
 * Handles the buttons of the status 3 result: the left button finishes the host activity and the
 * right one opens the share dialog.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.app.Activity;

import com.welratra.wallet.widget.ButtonActionListener;

final class OrderResultLeftListener implements ButtonActionListener {
	final OrderResultFragment fragment;

	OrderResultLeftListener(OrderResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLeftClick() {
		final Activity activity = fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public final void onRightClick() {
		// Both actions do nothing once the fragment has no activity.
		if (fragment.getActivity() != null) {
			fragment.showShareDialog();
		}
	}
}
