/*
 * WebChromeClient that keeps its activity and overrides none of the default behaviour.
 */
package com.welratra.wallet.ui.common;

import android.webkit.WebChromeClient;

/* package */final class SecuritySystemChromeClient extends WebChromeClient {
    final SecuritySystemH5Activity   activity;

	/* package */SecuritySystemChromeClient(SecuritySystemH5Activity activity) {
		this.activity = activity;
	}
}
