/*
 * Keeps the tab strip in step with the pager by selecting the tab at the newly shown page
 * position, while TabSelectListener drives the other direction.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.o.android.ui.OnPageSelectListener;

final class PagerSelectListener implements OnPageSelectListener {
    final MyLendActivity activity;

    PagerSelectListener(MyLendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelect(int position) {
        activity.tabs.setSelectedIndex(position);
    }
}
