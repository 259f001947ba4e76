/*
 * Keeps the tab strip in step with the pager by giving the fragment's tabs the same index that
 * changed.
 */
package com.welratra.wallet.ui.homepage;

import com.o.android.ui.OnIndexChangedListener;

final class FindIndexListener implements OnIndexChangedListener
{
	final FindFragment fragment;

	FindIndexListener(FindFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onIndexChanged(int index)
	{
		fragment.tabs.setSelectedIndex(index);
	}
}
