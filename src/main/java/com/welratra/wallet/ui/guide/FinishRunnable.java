/*
 * Closes the fragment's activity in response to a page action. "go_back" finishes it at once; any
 * other action first tries to open the url.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.guide.FeedWebFragment.JavascriptObject;

final class FinishRunnable implements Runnable {
  final JavascriptObject jsObject;
  final String action;
  final FeedWebFragment fragment;
  final String url;

  FinishRunnable(JavascriptObject javascriptObject, String string, FeedWebFragment feedWebFragment,
      String string2) {
    this.jsObject = javascriptObject;
    this.action = string;
    this.fragment = feedWebFragment;
    this.url = string2;
  }

  @Override
  public final void run() {
    if (this.action.equals("go_back")) {
      this.fragment.getActivity().finish();
    } else if (UrlJumpHelper.jump(this.fragment.getActivity(), this.url, false)) {
      this.fragment.getActivity().finish();
    }
  }
}
