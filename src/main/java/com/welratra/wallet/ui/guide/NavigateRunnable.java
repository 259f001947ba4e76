/*
 * Maps a numeric navigation code from the page to a screen. 1 opens MainActivity, 2 jumps to
 * "register", and 3 and 4 open posts of types 1 and 3. After a known code the hosting activity is
 * finished; any other code does nothing.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.guide.FeedWebFragment.JavascriptObject;
import com.welratra.wallet.ui.post.PostNavigator;

final class NavigateRunnable implements Runnable {
  final JavascriptObject jsObject;
  final FeedWebFragment fragment;
  final int type;

  NavigateRunnable(JavascriptObject javascriptObject, FeedWebFragment feedWebFragment, int i) {
    this.jsObject = javascriptObject;
    this.fragment = feedWebFragment;
    this.type = i;
  }

  @Override
  public final void run() {
    // Once the fragment has no activity, nothing runs.
    if (this.fragment.getActivity() != null) {
      final int i = type;
      boolean performFinish = false;
      switch (i) {
        case 1:
          MainActivity.start(this.fragment.getActivity(), 0);
          performFinish = true;
          break;
        case 2:
          UrlJumpHelper.jump(this.fragment.getActivity(), "register", false);
          performFinish = true;
          break;
        case 3:
          PostNavigator.openPostByType(this.fragment.getActivity(), 1, null);
          performFinish = true;
          break;
        case 4:
          PostNavigator.openPostByType(jsObject.fragment.getActivity(), 3, null);
          performFinish = true;
          break;
      }
      // Only a known code sets this flag, so an unknown code leaves the page open.
      if (performFinish) {
        this.fragment.getActivity().finish();
      }
    }
  }
}
