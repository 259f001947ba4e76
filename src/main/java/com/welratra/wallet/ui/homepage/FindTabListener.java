/*
 * Works the other way from FindIndexListener: a tab tap switches the fragment frame and records
 * currentIndex. The filter button is shown only on tab 0, and only when
 * FindFragment.isFilterReady() is true.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.o.android.ui.OnTabSelectedListener;

final class FindTabListener implements OnTabSelectedListener
{
	final FindFragment fragment;

	FindTabListener(FindFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onTabSelected(int index)
	{
		fragment.fragmentFrame.setSelectedIndex(index);
    	fragment.currentIndex = index;
    	if (index == 0 && FindFragment.isFilterReady()) {
    		fragment.filterButton.setVisibility(View.VISIBLE);
    	} else {
    		fragment.filterButton.setVisibility(View.GONE);
    	}
	}
}
