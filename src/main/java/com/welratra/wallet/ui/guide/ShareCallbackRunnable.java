/*
 * Delivers a page's ShareObj to the fragment's shareListener. The listener is read when this runs,
 * not when it is created. With none set, the request is dropped.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ui.guide.FeedWebFragment.JavascriptObject;
import com.welratra.wallet.ui.guide.FeedWebFragment.ShareObj;

final class ShareCallbackRunnable implements Runnable {
  final JavascriptObject jsObject;
  final ShareObj shareObj;

  ShareCallbackRunnable(JavascriptObject javascriptObject, ShareObj shareObj) {
    this.jsObject = javascriptObject;
    this.shareObj = shareObj;
  }

  @Override
  public final void run() {
    if (this.jsObject.fragment.shareListener != null) {
      this.jsObject.fragment.shareListener.onShareSelected(this.shareObj);
    }
  }
}
