/*
 * Keeps the tab bar in step with the fragment frame. The history button is invisible on page 0 and
 * visible on any other page.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;

import com.o.android.ui.ItemClickListener;

final class MyCrowdfundingFrameListener implements ItemClickListener {
    final MyCrowdfundingActivity activity;

    MyCrowdfundingFrameListener(MyCrowdfundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectedIndexChanged(int position) {
        activity.tabBar.setSelectedIndex(position);
        if (position == 0) {
            // INVISIBLE, rather than GONE, keeps the button's layout space so nearby views do not
            // shift between pages.
            activity.historyButton.setVisibility(View.INVISIBLE);
        } else {
            activity.historyButton.setVisibility(View.VISIBLE);
        }
    }
}
