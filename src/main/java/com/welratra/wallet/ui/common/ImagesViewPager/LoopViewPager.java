package com.welratra.wallet.ui.common.ImagesViewPager;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.welratra.wallet.widget.HackViewPager;

/**
 * ViewPager that wraps any adapter in a LoopPagerAdapter, which adds one padding page at each end.
 * Public getCurrentItem/setCurrentItem take and return real item indexes, not virtual ones.
 */
public class LoopViewPager extends HackViewPager {
  private boolean boundaryCaching = false;

  /** Helper that handles looping records */
  LoopPagerAdapter loopAdapter;

  /** External OnPageChangeListener */
  ViewPager.OnPageChangeListener userPageListener;

  /** Internal OnPageChangeListener */
  private ViewPager.OnPageChangeListener
      internalPageListener = new LoopPageChangeListener(this);
  private FragmentManager fragmentManager;

  public LoopViewPager(Context context) {
    super(context);
    // Field initializers run after the super constructor returns, so internalPageListener is
    // already set when initListener runs here.
    initListener();
  }

  public LoopViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initListener();
  }

  /**
   * Steps one index back and wraps at zero. With limit 5: 0 gives 4, 3 gives 2, 6 gives 0. A limit
   * of 0 with i >= 1 throws ArithmeticException.
   */
  public static int previousIndex(int i, int limit) {
    if (--i < 0) {
      i += limit;
    } else {
      i %= limit;
    }

    return i;
  }

  /**
   * The flag is kept in a field so a later setAdapter applies it, and it is also pushed to the
   * current wrapper.
   */
  public void setBoundaryCaching(boolean flag) {
    boundaryCaching = flag;
    if (loopAdapter != null) {
      loopAdapter.cacheBoundaries = flag;
    }
  }

  /**
   * <p>Set a PagerAdapter that will supply views for this pager as needed.</p>
   *
   * @param adapter Adapter to use
   */
  @Override public void setAdapter(final PagerAdapter adapter) {
    // Each call builds a new wrapper, so the boundary cache starts empty.
    loopAdapter = new LoopPagerAdapter(adapter);
    loopAdapter.cacheBoundaries = boundaryCaching;
    super.setAdapter(loopAdapter);

    //Start with first item
    setCurrentItem(0, false);
  }

  /**
   * Get the current adapter.
   *
   * @return The currently registered PagerAdapter
   */
  @Override public PagerAdapter getAdapter() {
    // Returns the inner adapter, not the wrapper, or null before any adapter is set.
    return (loopAdapter != null ? loopAdapter.innerAdapter : loopAdapter);
  }

  @Override public int getCurrentItem() {
    return (loopAdapter != null ? loopAdapter.toRealPosition(super.getCurrentItem()) : 0);
  }

  @Override public void setCurrentItem(int item, boolean smoothScroll) {
    // Real index to virtual index: real 0 is virtual 1.
    super.setCurrentItem(LoopPagerAdapter.toVirtualPosition(item), smoothScroll);
  }

  @Override public void setCurrentItem(int item) {
    // Smooth-scrolls only when the real item differs, so asking for the current item does nothing.
    if (getCurrentItem() != item) {
      setCurrentItem(item, true);
    }
  }

  /**
   * Set a listener that will be invoked whenever the page changes or is incrementally scrolled.
   * See {@link ViewPager.OnPageChangeListener}.
   *
   * @param listener Listener to set
   */
  @Override public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    // Replaces, rather than adds, the single user listener. The internal listener forwards to it
    // using real positions.
    userPageListener = listener;
  }

  /** Set the internal OnPageChangeListeners */
  private void initListener() {
    super.setOnPageChangeListener(internalPageListener);
  }

  public void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  /**
   * Raw virtual position, used by the listener to detect resting on a padding page.
   */
  int getRawCurrentItem() {
    return super.getCurrentItem();
  }
}
