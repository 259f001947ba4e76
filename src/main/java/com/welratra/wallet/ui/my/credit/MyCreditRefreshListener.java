/*
 * Reloads the fragment's credit data each time the refresh view is clicked.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

final class MyCreditRefreshListener implements View.OnClickListener {
    final MyCreditFragment fragment;

    MyCreditRefreshListener(MyCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.loadCredit();
    }
}
