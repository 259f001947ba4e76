/*
 * Forwards data-change notices to the owning page's onDataChanged.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.ui.common.OnDataChangedListener;

final class ListRefreshListener
        implements OnDataChangedListener {

    final RefreshListPage owner;

    ListRefreshListener(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChanged() {
        owner.onDataChanged();
    }

}
