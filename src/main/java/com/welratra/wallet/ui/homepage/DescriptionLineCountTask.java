/*
 * Decides after layout whether the project description needs an expand button, by estimating its
 * line count from text width.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

final class DescriptionLineCountTask implements Runnable {
    final CrowdFundingDetailActivity activity;

    DescriptionLineCountTask(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Line count is the measured text width divided by the view width, rounded up; for 950 px
        // of text in a 300 px view, 3.17 becomes 4. This relies on the view having been laid out.
        int lines =
          (int) Math.ceil(activity.descText.getPaint().measureText(activity.descText.getText()
            .toString()) / activity.descText.getWidth());
        // The tag marks the button as being in its collapsed state.
        if (lines > 3) {
            activity.descExpandButton.setVisibility(View.VISIBLE);
            activity.descExpandButton.setTag(true);
        }
        // One extra line is stored, so 4 lines yields 5.
        activity.descCollapsedLines = lines + 1;
    }
}
