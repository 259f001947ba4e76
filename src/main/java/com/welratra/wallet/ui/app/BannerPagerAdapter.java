/*
 * Serves the fragment's bannerViews list as pager pages, adding and removing the stored views
 * themselves, so each page's key object is its own view.
 */
package com.welratra.wallet.ui.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class BannerPagerAdapter extends PagerAdapter {
    public BannerPagerAdapter(List<View> views) { this.views = views; }
    List<View> views;

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object view) {
        // Looks the view up by position in the current list, so the list must not change without
        // notifyDataSetChanged.
        container.removeView(views.get(position));
    }
}
