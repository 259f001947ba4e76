/*
 * Drives loading feedback for the web page inside the friend authorization fragment. A loading
 * dialog is shown on each page start and dismissed on page finish. The fragment's loading mask is
 * hidden on finish or on error. Every URL is loaded inside the same WebView.
 */
package com.welratra.wallet.ui.my.credit;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welratra.wallet.common.loading.LoadingRequest;

final class FriendAuthWebViewClient extends WebViewClient {
    final FriendAuthH5Fragment fragment;

    LoadingRequest loadingHelper;

    private FriendAuthWebViewClient(FriendAuthH5Fragment fragment) {
        this.fragment = fragment;
        // The loading dialog is built once, against the fragment's current activity, and is reused
        // for every page.
        loadingHelper = new LoadingRequest(fragment.getActivity(), true);
    }

    FriendAuthWebViewClient(FriendAuthH5Fragment fragment, byte ignored) {
        this(fragment);
    }

    @Override
    public final void onLoadResource(WebView webView, String s) {
        String tag = FriendAuthH5Fragment.tag;
        super.onLoadResource(webView, s);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false keeps every navigation, including link clicks, inside this WebView
        // instead of handing it to another app.
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        loadingHelper.dismiss();
        String tag = FriendAuthH5Fragment.tag;
        fragment.hideLoadingMask();
        // If image loading was off, it is switched on once a page finishes, so later pages load
        // their images right away.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        super.onPageFinished(webView, s);
    }

    @Override
    public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        // JavaScript is enabled again at the start of each page load.
        webView.getSettings().setJavaScriptEnabled(true);
        loadingHelper.show();
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String s, String s1) {
        // Only the mask is hidden here; the loading dialog is closed in onPageFinished.
        fragment.hideLoadingMask();
        String tag = FriendAuthH5Fragment.tag;
        super.onReceivedError(webView, i, s, s1);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslerrorhandler, SslError sslerror) {
        String tag = FriendAuthH5Fragment.tag;
        StringBuilder stringbuilder = new StringBuilder("[onReceivedSslError]--");
        stringbuilder.append(sslerror.toString());
        // The default handling cancels the load, so a page with a certificate error is not shown.
        super.onReceivedSslError(webView, sslerrorhandler, sslerror);
    }

}
