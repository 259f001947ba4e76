package com.welratra.wallet.ui.my.loan;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

/**
 * onPullDownToRefresh() reloads the list. onPullUpToRefresh() posts work to the list.
 */
final class PullRefreshListener
        implements OnRefreshListener2<ListView> {

    final RefreshListPage owner;

    PullRefreshListener(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh() {
        owner.refreshData();
    }

    @Override
    public void onPullUpToRefresh() {
        // onRefreshComplete() runs on a later pass of the message queue, not inside this callback.
        owner.listWrap.post(new PostRefreshRunnable(this));
    }

}
