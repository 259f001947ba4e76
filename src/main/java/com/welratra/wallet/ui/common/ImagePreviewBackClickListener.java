/*
 * Click listener that passes a tap to the host activity's Back handling, doing nothing once the
 * fragment is detached from its activity.
 */
package com.welratra.wallet.ui.common;

import android.view.View;

/* package */final class ImagePreviewBackClickListener implements View.OnClickListener {
    final ImagePreviewFragment fragment;

	/* package */ImagePreviewBackClickListener(ImagePreviewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.getActivity() != null)
			fragment.getActivity().onBackPressed();
	}
}
