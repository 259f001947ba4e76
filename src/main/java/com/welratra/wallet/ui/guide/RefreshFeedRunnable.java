/*
 * Asks the shared FeedSet singleton to refresh, letting a page trigger a feed reload.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ui.guide.FeedWebFragment.JavascriptObject;

final class RefreshFeedRunnable implements Runnable {
  final JavascriptObject jsObject;

  RefreshFeedRunnable(JavascriptObject javascriptObject) {
    this.jsObject = javascriptObject;
  }

  @Override
  public final void run() {
    FeedSet.getInstance().refresh();
  }
}
