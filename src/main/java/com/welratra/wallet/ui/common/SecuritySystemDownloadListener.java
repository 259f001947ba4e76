/*
 * Download listener for the security page's WebView whose onDownloadStart does nothing, so a
 * download request from the page has no effect.
 */
package com.welratra.wallet.ui.common;

import android.webkit.DownloadListener;

/* package */final class SecuritySystemDownloadListener implements DownloadListener {
    final SecuritySystemH5Activity activity;

	/* package */SecuritySystemDownloadListener(SecuritySystemH5Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String useragent,
			String contentDisposition, String mimetype, long contentLength) {
		// nothing to do
	}
}
