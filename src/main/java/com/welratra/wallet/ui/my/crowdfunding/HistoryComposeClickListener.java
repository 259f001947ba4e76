/*
 * Click handler for the history fragment that opens the crowdfunding compose screen through
 * PostNavigator, using the MyCfHistoryFragment's context at click time.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class HistoryComposeClickListener implements View.OnClickListener {
    final MyCfHistoryFragment fragment;

    HistoryComposeClickListener(MyCfHistoryFragment myCfHistoryFragment) {
        this.fragment = myCfHistoryFragment;
    }

    @Override
    public final void onClick(View v) {
        PostNavigator.openCrowdFund(this.fragment.context);
    }
}
