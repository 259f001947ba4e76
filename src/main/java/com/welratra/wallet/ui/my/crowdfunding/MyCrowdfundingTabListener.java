/*
 * Forwards a tab selection to the fragment frame so the chosen page is shown.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import com.o.android.ui.OnSelectedIndexChangedListener;

final class MyCrowdfundingTabListener implements OnSelectedIndexChangedListener {
    final MyCrowdfundingActivity activity;

    MyCrowdfundingTabListener(MyCrowdfundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectedIndexChanged(int toIndex) {
        activity.fragmentFrame.setSelectedIndex(toIndex);
    }
}
