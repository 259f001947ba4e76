/*
 * Tab selection handler that makes the activity's fragment frame show the page at the same index
 * as the selected tab.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.o.android.ui.TabSelectedListener;

final class FirstTabListener implements TabSelectedListener {
    final FriendMoneyActivity activity;
    
    FirstTabListener(FriendMoneyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onTabSelected(int position) {
        activity.fragmentFrame.setSelectedIndex(position);
    }
}
