/*
 * Wraps another PagerAdapter and adds one extra page at each end, so a ViewPager can scroll from
 * the last page onto the first and back. Virtual position v maps to real position (v-1) mod count:
 * v=0 shows the last real item and v=count+1 the first. Lifecycle and state calls pass straight to
 * the inner adapter. With cacheBoundaries on, objects for the first and last real pages are kept
 * rather than destroyed, then handed back the next time that virtual position is instantiated.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.os.Parcelable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class LoopPagerAdapter extends PagerAdapter {
  private static final String TAG = LoopPagerAdapter.class.getSimpleName();

  // Hold reference to the repeater pager adapter.
  PagerAdapter innerAdapter;

  /** Indicate whether we should put boundary items into cache. */
  boolean cacheBoundaries;

  /** Container for caching boundary items. */
  private SparseArray<CachedItem> cachedItems =
      new SparseArray<>();

  LoopPagerAdapter(PagerAdapter object) {
    innerAdapter = object;
  }

  @Override public void notifyDataSetChanged() {
    // Cached objects belong to the old data, so the cache is replaced before the pager requests
    // items again.
    cachedItems = new SparseArray<>();
    super.notifyDataSetChanged();
  }

  /**
   * @param position Virtual position
   * @return         Real position
   */
  final int toRealPosition(int position) {
    int realCount = innerAdapter.getCount();
    // With no inner items the integer modulo would throw on division by zero, so 0 is returned
    // instead.
    if (realCount == 0) {
      return 0;
    }
    // Java's % keeps the sign of the dividend, so position 0 gives -1 and needs the correction
    // below. With 3 items, 0 becomes 2 and 4 becomes 0.
    int realPosition = (position - 1) % realCount;
    if (realPosition < 0) {
      realPosition += realCount;
    }
    return realPosition;
  }

  /**
   * @param realPosition  Real position
   * @return              Virtual position
   */
  public static int toVirtualPosition(int realPosition) {
    return realPosition + 1;
  }

  /**
   * @return 2 more items than inner adapter.
   */
  @Override public int getCount() {
    return innerAdapter.getCount() + 2;
  }

  /**
   * @param position Virtual position
   * @return         Instantiated item
   */
  @Override public Object instantiateItem(ViewGroup container, int position) {
    int realPosition = 0;
    // Fragment-based inner adapters receive the virtual position unchanged. PhotoFragmentAdapter,
    // when looping, applies its own shift through previousIndex.
    if (innerAdapter instanceof FragmentPagerAdapter
        || innerAdapter instanceof FragmentStatePagerAdapter) {
      realPosition = position;
    } else {
      realPosition = toRealPosition(position);
    }

    if (cacheBoundaries) {
      // A hit is removed from the cache, so each kept object is returned at most once.
      CachedItem cachedItem = cachedItems.get(position);
      if (cachedItem != null) {
        cachedItems.remove(position);
        return cachedItem.item;
      }
    }

    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("pos:").append(position).append(", real:").append(realPosition);

    return innerAdapter.instantiateItem(container, realPosition);
  }

  /**
   * @param position Virtual position
   */
  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    int realPosition = 0;
    // Virtual position of the last real item
    int last = innerAdapter.getCount() + 1 - 1;
    if (innerAdapter instanceof FragmentPagerAdapter
        || innerAdapter instanceof FragmentStatePagerAdapter) {
      realPosition = position;
    } else {
      realPosition = toRealPosition(position);
    }

    // With caching on, virtual pages 1 and n (the first and last real pages) are stored instead of
    // destroyed. Every other page goes to the inner adapter.
    if (!cacheBoundaries || (position != 1 && position != last)) {
      innerAdapter.destroyItem(container, realPosition, object);
    } else {
      cachedItems.put(position, new CachedItem(container, realPosition, object));
    }
  }

  @Override public void finishUpdate(ViewGroup container) {
    innerAdapter.finishUpdate(container);
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return innerAdapter.isViewFromObject(view, object);
  }

  @Override public void restoreState(Parcelable bundle, ClassLoader classLoader) {
    innerAdapter.restoreState(bundle, classLoader);
  }

  @Override public Parcelable saveState() {
    return innerAdapter.saveState();
  }

  @Override public void startUpdate(ViewGroup container) {
    innerAdapter.startUpdate(container);
  }

  @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
    innerAdapter.setPrimaryItem(container, position, object);
  }

}
