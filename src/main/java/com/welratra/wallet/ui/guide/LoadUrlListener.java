/*
 * Starts loading the fragment's url in its WebView once the overlay hint closes.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ui.common.hint.DismissCallback;

final class LoadUrlListener implements DismissCallback {
  final GuideFragment fragment;

  LoadUrlListener(GuideFragment guideFragment) {
    this.fragment = guideFragment;
  }

  @Override
  public final void onDismiss() {
    // The url is read at dismiss time, so a value changed while the hint was showing is the one
    // loaded.
    fragment.webView.loadUrl(fragment.url);
    String tag = GuideFragment.TAG;
    new StringBuilder("loading url-->").append(fragment.url);
  }
}
