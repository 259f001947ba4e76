/*
 * Item click handler that selects the tab at the clicked position in the activity's tab bar,
 * keeping the tabs in step with the clicked item.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.o.android.ui.ItemClickListener;

final class SecondTabListener implements ItemClickListener {
        final FriendMoneyActivity activity;
        
        SecondTabListener(FriendMoneyActivity activity) {
          this.activity = activity;
        }
        
        @Override
        public final void onItemClick(int position) {
          activity.tabs.setSelectedIndex(position);
        }
      }
