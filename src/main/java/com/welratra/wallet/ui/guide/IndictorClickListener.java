/*
 * Handles a tap on one indicator item: moves the pager to that index, then records it and
 * refreshes the selection.
 */
package com.welratra.wallet.ui.guide;

import android.view.View;

final class IndictorClickListener implements View.OnClickListener {
  final PagerIndictor indictor;
  final int index;

  IndictorClickListener(PagerIndictor pagerIndictor, int i) {
    this.indictor = pagerIndictor;
    this.index = i;
  }

  @Override
  public final void onClick(View v) {
    if (indictor.viewPager != null) {
      indictor.viewPager.setCurrentItem(index);
    }
    // The index is stored even without a pager, so the tapped item is still highlighted.
    indictor.currentIndex = index;
    indictor.updateSelection();
  }
}
