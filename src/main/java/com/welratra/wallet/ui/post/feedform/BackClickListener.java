/*
 * Click handler that forwards to the hosting activity's onBackPressed, and does nothing when the
 * fragment has no activity.
 */
package com.welratra.wallet.ui.post.feedform;

import android.support.v4.app.Fragment;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private final Fragment fragment;

	BackClickListener(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.getActivity() != null) {
			fragment.getActivity().onBackPressed();
		}
	}
}
