/*
 * Does nothing on click; attached to the preview image, it consumes taps so the background's Back
 * listener does not receive them.
 */
package com.welratra.wallet.ui.common;

import android.view.View;

/* package */final class ImagePreviewNoopClickListener implements View.OnClickListener {
	
	final ImagePreviewFragment fragment;

	/* package */ImagePreviewNoopClickListener(ImagePreviewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// noop
	}
}
