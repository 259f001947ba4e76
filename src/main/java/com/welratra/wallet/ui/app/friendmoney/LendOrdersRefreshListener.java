/*
 * Pull-to-refresh handler for the lend order list: a pull refreshes the fragment's own orderSet,
 * and completion is posted back to the list through LendOrdersRefreshDone.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.PullRefreshListener;

final class LendOrdersRefreshListener implements PullRefreshListener<ListView> {
        final AllLendOrdersFragment fragment;
        
        LendOrdersRefreshListener(AllLendOrdersFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void onRefresh() {
            fragment.orderSet.refresh();
        }
        
        @Override
        public final void onRefreshDone() {
            fragment.listView.post(new LendOrdersRefreshDone(this));
        }
    }
