/*
 * Decides after layout whether the benefits text needs an expand button, by estimating its line
 * count from text width.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

final class TitleLineCountTask implements Runnable {
    final CrowdFundingDetailActivity activity;

    TitleLineCountTask(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The division is truncated, not rounded up: 950 px of text in a 300 px view gives 3,
        // which shows no button.
        int lines =
          (int) (activity.benefitsText.getPaint().measureText(activity.benefitsText.getText()
            .toString()) / activity.benefitsText.getWidth());
        if (lines > 3) {
            activity.benefitsExpandButton.setVisibility(View.VISIBLE);
            activity.benefitsExpandButton.setTag(true);
        }
        // One extra line is stored, so 3 lines yields 4.
        activity.benefitsCollapsedLines = lines + 1;
    }
}
