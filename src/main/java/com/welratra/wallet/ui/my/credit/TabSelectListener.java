/*
 * When a tab is chosen, switches the page frame to that index and restyles the two tab items so
 * the chosen one is green and selected.
 */
package com.welratra.wallet.ui.my.credit;

import com.o.android.ui.OnTabSelectListener;

import com.welratra.wallet.R;

final class TabSelectListener implements OnTabSelectListener {
    final MyCreditActivity activity;

    TabSelectListener(MyCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int i) {
        activity.fragmentFrame.setSelectedIndex(i);
        // Only indexes 0 and 1 restyle the tabs; any other index still switches the frame but
        // leaves the tab colours as they were.
        switch (i) {
            default:
                break;

            case 1:
                activity.tabItemOne.setTextColor(activity.getResources().getColor(R.color.txt_black));
                activity.tabItemOne.setSelected(false);
                activity.tabItemTwo.setTextColor(activity.getResources().getColor(R.color.green));
                activity.tabItemTwo.setSelected(true);
                break;

            case 0:
                activity.tabItemOne.setTextColor(activity.getResources().getColor(R.color.green));
                activity.tabItemOne.setSelected(true);
                activity.tabItemTwo.setTextColor(activity.getResources().getColor(R.color.txt_black));
                activity.tabItemTwo.setSelected(false);
                break;
        }
    }
}
