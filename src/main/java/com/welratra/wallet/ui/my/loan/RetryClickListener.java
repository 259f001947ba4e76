/*
 * Reloads the list page's data when the retry control is tapped.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

final class RetryClickListener
        implements View.OnClickListener {

    final RefreshListPage owner;

    RetryClickListener(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.refreshData();
    }

}
