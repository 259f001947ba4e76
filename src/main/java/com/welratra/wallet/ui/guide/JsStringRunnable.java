/*
 * Carries a string from the page's JavaScript bridge to the fragment's showTitle, so the title
 * update runs wherever this runnable is posted.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ui.guide.FeedWebFragment.JavascriptObject;

final class JsStringRunnable implements Runnable {
  final JavascriptObject jsObject;
  final FeedWebFragment fragment;
  final String data;

  JsStringRunnable(JavascriptObject javascriptObject, FeedWebFragment feedWebFragment,
      String string) {
    this.jsObject = javascriptObject;
    this.fragment = feedWebFragment;
    this.data = string;
  }

  @Override
  public final void run() {
    this.fragment.showTitle(this.data);
  }
}
