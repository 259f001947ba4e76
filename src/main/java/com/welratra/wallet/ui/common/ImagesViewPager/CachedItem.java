/*
 * Holds a page object that the loop adapter kept instead of destroying, together with its
 * container and real position.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.view.ViewGroup;

final class CachedItem {
  ViewGroup container;
  int position;
  Object item;

  public CachedItem(ViewGroup container, int position, Object item) {
    this.container = container;
    this.position = position;
    this.item = item;
  }
}
