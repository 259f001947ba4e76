/*
 * Pager adapter over a list of prebuilt page views. Each view serves as its own page key: it is
 * added to the container when instantiated and removed when destroyed.
 */
package com.welratra.wallet.ui.post.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class PostPagerAdapter extends PagerAdapter {
	private final List<View> pages;

	public PostPagerAdapter(List<View> pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages == null ? 0 : pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This comparison matches because instantiateItem returns the page view itself.
		return view == object;
	}
}
