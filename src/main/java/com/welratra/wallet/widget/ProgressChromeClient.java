/*
 * Mirrors a page's load progress onto ProgressWebView's bar. A value of 100 hides the bar; any
 * lower value shows the bar again if it was hidden and sets its progress.
 */
package com.welratra.wallet.widget;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
  final ProgressWebView webView;

  public ProgressChromeClient(ProgressWebView web) {
    webView = web;
  }

  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    if (newProgress == 100) {
      webView.progressBar.setVisibility(View.GONE);
    } else {
      if (webView.progressBar.getVisibility() == View.GONE) {
        webView.progressBar.setVisibility(View.VISIBLE);
      }
      webView.progressBar.setProgress(newProgress);
    }
    super.onProgressChanged(view, newProgress);
  }
}
