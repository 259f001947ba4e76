/*
 * Guide pager listener. It shows the skip button only on the last page and finishes the guide
 * after repeated settled scroll events there.
 */
package com.welratra.wallet.ui.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

final class GuidePageListener implements ViewPager.OnPageChangeListener {
  final GuideActivity activity;
  /**
   * Set by the first scroll event at offset 0 on the last page; the next such event finishes the
   * guide.
   */
  boolean pendingFinish;

  GuidePageListener(GuideActivity guideActivity) {
    this.activity = guideActivity;
    pendingFinish = false;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    String tag = GuideActivity.TAG;
    new StringBuilder("page scroll,positionOffset ").append(positionOffset).append(",offsetPix")
        .append(positionOffsetPixels);
    if (position == activity.guidePages.size() - 1) {
      // Example with 3 pages: position 2 at offset 0 sets the flag, and a second position-2,
      // offset-0 callback calls finishGuide and clears it; any other position resets it.
      if (positionOffset == 0.0f && pendingFinish) {
        activity.finishGuide();
        pendingFinish = false;
      } else if (positionOffset == 0.0f && !pendingFinish) {
        pendingFinish = true;
      }
    } else {
      pendingFinish = false;
    }
  }

  @Override
  public final void onPageSelected(int position) {
    if (position == activity.guidePages.size() - 1) {
      activity.skipButton.setVisibility(View.VISIBLE);
    } else {
      activity.skipButton.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {}
}
