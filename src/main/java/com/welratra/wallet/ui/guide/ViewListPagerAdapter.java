/*
 * PagerAdapter over a fixed list of prebuilt views. Each page is the list's view at that position,
 * added to or removed from the container on demand. The view itself serves as the page key.
 */
package com.welratra.wallet.ui.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewListPagerAdapter extends PagerAdapter {
  private List<View> views;
  private Context context;

  public ViewListPagerAdapter(List<View> views, Context context) {
    this.views = views;
    this.context = context;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    // Views are reused rather than rebuilt, so a view must have no other parent when it is added
    // again.
    container.removeView(views.get(position));
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    View v = views.get(position);
    container.addView(v);
    return v;
  }

  @Override
  public final int getCount() {
    return views.size();
  }

  @Override
  public final boolean isViewFromObject(View arg0, Object arg1) {
    // Identity comparison works because instantiateItem returns the very view it added.
    return arg0 == arg1;
  }
}
