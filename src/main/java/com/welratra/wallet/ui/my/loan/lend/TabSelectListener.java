/*
 * When a tab is picked, switches the activity's frame to that page and records the index, which
 * MoreClickListener later reads to choose its action.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.o.android.ui.OnTabSelectListener;

final class TabSelectListener implements OnTabSelectListener {
    final MyLendActivity activity;

    @Override
    public final void onTabSelect(int position) {
        activity.frame.setSelectedIndex(position);
        activity.selectedIndex = position;
    }

    TabSelectListener(MyLendActivity activity) {
        this.activity = activity;
    }
}
