/*
 * Closes the comment input when the user touches the view it is attached to, but only while the
 * input panel is showing.
 */
package com.welratra.wallet.ui.homepage;

import android.view.MotionEvent;
import android.view.View;

final class HideOnTouchListener implements View.OnTouchListener {
    final CrowdFundingDetailActivity activity;

    HideOnTouchListener(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (activity.contentLayout.isShown()) {
            activity.hideCommentInput();
        }
        // Returning false leaves the touch unconsumed, so the view still handles its own touches
        // and scrolling.
        return false;
    }
}
