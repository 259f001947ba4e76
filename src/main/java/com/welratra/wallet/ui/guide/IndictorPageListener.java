/*
 * Keeps a PagerIndictor in step with its ViewPager. Raw pager positions are mapped through
 * toRealPosition before the indicator is updated. Every callback is also forwarded to an optional
 * outer pageChangeListener, with the original unmapped arguments.
 */
package com.welratra.wallet.ui.guide;

import android.support.v4.view.ViewPager;

final class IndictorPageListener implements ViewPager.OnPageChangeListener {
  final PagerIndictor indictor;

  IndictorPageListener(PagerIndictor pagerIndictor) {
    this.indictor = pagerIndictor;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // With zero pages nothing is mapped or forwarded, so the outer listener gets no scroll events.
    if (indictor.pageCount > 0) {
      int index = indictor.toRealPosition(position);
      indictor.selectedPosition = index;
      indictor.dotSpacing = index;
      if (indictor.pageChangeListener != null) {
        indictor.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      indictor.viewPager.getCurrentItem();
    }
    if (indictor.pageChangeListener != null) {
      indictor.pageChangeListener.onPageScrollStateChanged(state);
    }
  }

  @Override
  public final void onPageSelected(int position) {
    // The indicator keeps the mapped index, while the forwarded call below still receives the raw
    // pager position.
    indictor.currentIndex = indictor.toRealPosition(position);
    indictor.updateSelection();
    if (indictor.pageChangeListener != null) {
      indictor.pageChangeListener.onPageSelected(position);
    }
  }
}
