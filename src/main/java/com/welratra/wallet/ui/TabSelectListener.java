/*
 * Copies fragment frame selection changes back onto MainActivity's tab bar. It is the reverse of
 * FragmentSelectListener and keeps both views on the same index.
 */
package com.welratra.wallet.ui;

import com.o.android.ui.ItemClickListener;

final class TabSelectListener
        implements ItemClickListener
{
    final MainActivity activity;

    TabSelectListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(int index)
    {
        this.activity.tabBar.setSelectedIndex(index);
    }
}
