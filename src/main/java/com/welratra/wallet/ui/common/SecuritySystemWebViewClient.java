/*
 * WebView client for the security page. It blocks every link navigation inside the page and shows
 * a short-delay loading indicator from page start until page finish. An unhandled Back key goes
 * back in the WebView and then in the activity.
 */
package com.welratra.wallet.ui.common;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welratra.wallet.common.loading.LoadingRequest;

/* package */final class SecuritySystemWebViewClient extends WebViewClient {
    final SecuritySystemH5Activity   activity;

	/********************** 进度按钮部分实现开始 ************************/
    LoadingRequest                          loadingHelper;

	/******************************* 进度按钮部分结束 **************************/

	/* package */SecuritySystemWebViewClient(SecuritySystemH5Activity activity) {
		loadingHelper = new LoadingRequest(this.activity = activity, true);
	}

	/**
	 * Returning true tells the WebView the URL was handled, and since nothing is opened, a tapped
	 * link has no effect.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 拦截页面内的跳转，不打开新链接
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

		// 网页开始加载
		loadingHelper.showWithShortDelay(); // 开始短时间加载
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		// 网页完成加载
		loadingHelper.dismiss(); // 停止加载
	}

	@Override
	public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
		super.onUnhandledKeyEvent(view, event);

		switch (event.getKeyCode()) {
		// 硬件返回按钮
		case KeyEvent.KEYCODE_BACK:
			// goBack runs first and the activity's Back handling follows, so one key press does
			// both.
			view.goBack(); // 回退打开的WebView页
			activity.onBackPressed();
			break;
		}
	}
}
