/*
 * Keeps MultiPicturePreviewFragment's currentPosition and its counter text in step with the pager.
 */
package com.welratra.wallet.ui.app.qzg;

import android.support.v4.view.ViewPager;

final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
  final MultiPicturePreviewFragment owner;

  PreviewPageChangeListener(MultiPicturePreviewFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Updated on every scroll callback, where position is the leftmost visible page, instead of on
    // selection, which does nothing.
    owner.currentPosition = position;
    owner.updateCounter();
  }

  @Override
  public final void onPageSelected(int position) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }
}
