package com.welratra.wallet.ui.my.loan;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.q;

/**
 * a() reloads the list. b() posts work to the list.
 */
final class PullRefreshListener
        implements q<ListView> {

    final RefreshListPage owner;

    PullRefreshListener(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.refreshData();
    }

    @Override
    public void b() {
        // l() runs on a later pass of the message queue, not inside this callback.
        owner.listWrap.post(new PostRefreshRunnable(this));
    }

}
