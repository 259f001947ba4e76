/*
 * When the page frame reports a new index, selects the matching tab so the tab bar follows the
 * page being shown.
 */
package com.welratra.wallet.ui.my.credit;

import com.o.android.ui.OnIndexChangeListener;

final class IndexChangeListener implements OnIndexChangeListener {
    final MyCreditActivity activity;

    IndexChangeListener(MyCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(int index) {
        activity.tabs.setSelectedIndex(index);
    }
}
