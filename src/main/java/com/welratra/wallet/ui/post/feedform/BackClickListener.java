package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private final ListPickerFragment fragment;

	BackClickListener(ListPickerFragment listPickerFragment) {
		fragment = listPickerFragment;
	}

	@Override
	public final void onClick(View v) {
		// Does nothing when detached, since getActivity() is then null.
		if (fragment.getActivity() != null) {
			fragment.getActivity().onBackPressed();
		}
	}
}
