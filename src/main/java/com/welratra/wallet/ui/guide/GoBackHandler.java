/*
 * Steps the fragment's WebView back through its history, returning true only when a previous page
 * existed.
 */
package com.welratra.wallet.ui.guide;

final class GoBackHandler implements BackHandler {
  final FeedWebFragment fragment;

  GoBackHandler(FeedWebFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean handleBackPress() {
    GuideFragment f = fragment;

    boolean result = false;
    // A null WebView or empty history returns false, so the host's default back behaviour runs.
    if (f.webView != null && f.webView.canGoBack()) {
      f.webView.goBack();
      result = true;
    }

    return result;
  }
}
