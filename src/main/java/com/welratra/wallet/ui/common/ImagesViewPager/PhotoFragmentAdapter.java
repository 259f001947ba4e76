/*
 * Supplies PhotoFragment pages for a list of PhotoItems and records each created fragment in a map
 * keyed by photo index, which ActivitySaveListener reads. When looping is set, incoming positions
 * are virtual, and previousIndex shifts them back by one with wrapping. With 3 photos, position 0
 * gives 2 and position 4 gives 0.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhotoFragmentAdapter extends FragmentStatePagerAdapter {
  private List<PhotoItem> photos;
  Map<Integer, Fragment> fragments;
  boolean looping;

  public PhotoFragmentAdapter(FragmentManager fm, List<PhotoItem> photos) {
    super(fm);
    this.photos = photos;
    fragments = new HashMap<>();
  }

  @Override public final Fragment getItem(int position) {
    if (looping) {
      position = LoopViewPager.previousIndex(position, getCount());
    }
    PhotoItem photoItem = photos.get(position);
    PhotoFragment photoFragment = PhotoFragment.newInstance(photoItem.originalUrl, photoItem.previewUrl);
    fragments.put(position, photoFragment);
    return photoFragment;
  }

  @Override public final int getCount() {
    return photos.size();
  }

  @Override public final void destroyItem(ViewGroup container, int position, Object object) {
    // The map entry is dropped so the map holds only fragments the pager still keeps.
    super.destroyItem(container, position, object);
    int realPosition = position;
    if (looping) {
      realPosition = LoopViewPager.previousIndex(position, getCount());
    }
    fragments.remove(realPosition);
  }
}
