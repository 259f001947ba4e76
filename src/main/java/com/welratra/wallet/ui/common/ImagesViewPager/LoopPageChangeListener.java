/*
 * Internal page listener of LoopViewPager. It converts virtual positions to real ones before
 * forwarding events to the user listener, and it performs the wrap-around: when the pager rests on
 * one of the two extra boundary pages, it jumps without animation to the matching real page.
 * onPageSelected forwards a real page only when it differs from the last one reported.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.support.v4.view.ViewPager;

final class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
  final LoopViewPager pager;
  private float previousOffset;
  private float lastSelectedPage;

  LoopPageChangeListener(LoopViewPager loopViewPager) {
    pager = loopViewPager;
    previousOffset = -1;
    lastSelectedPage = -1;
  }

  @Override public final void onPageSelected(int position) {
    position = pager.loopAdapter.toRealPosition(position);
    if (lastSelectedPage != position) {
      lastSelectedPage = position;
      if (pager.userPageListener != null) {
        pager.userPageListener.onPageSelected(position);
      }
    }
  }

  @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (pager.loopAdapter != null) {
      int realPosition = pager.loopAdapter.toRealPosition(position);
      // A zero offset now and on the previous call means scrolling has settled. Virtual 0 and
      // getCount()-1 are the duplicated boundary pages. With 3 photos, virtual 0 maps to real 2
      // and virtual 4 to real 0.
      if (positionOffset == 0 && previousOffset == 0 && (position == 0 || position == pager.loopAdapter.getCount() - 1)) {
        pager.setCurrentItem(realPosition, false);
      }

      position = realPosition;
    }

    previousOffset = positionOffset;
    if (pager.userPageListener != null) {
      // While the user drags from the last real page toward the wrapped first page, the user
      // listener sees no partial offset. Past half-way it reports page 0, otherwise the last page
      // at rest.
      if (position != pager.loopAdapter.innerAdapter.getCount() - 1) {
        pager.userPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      } else {
        if (positionOffset > 0.5) {
          pager.userPageListener.onPageScrolled(0, 0, 0);
        } else {
          pager.userPageListener.onPageScrolled(position, 0, 0);
        }
      }
    }
  }

  @Override public final void onPageScrollStateChanged(int state) {
    if (pager.loopAdapter != null) {
      int position = pager.getRawCurrentItem();
      int realPosition = pager.loopAdapter.toRealPosition(position);
      // Once scrolling stops on a boundary page, the pager jumps to the real page it duplicates.
      if (state == ViewPager.SCROLL_STATE_IDLE
          && (position == 0 || position == pager.loopAdapter.getCount() - 1)) {
        pager.setCurrentItem(realPosition, false);
      }
    }

    if (pager.userPageListener != null) {
      pager.userPageListener.onPageScrollStateChanged(state);
    }
  }
}
