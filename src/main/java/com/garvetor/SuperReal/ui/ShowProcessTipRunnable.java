/*
 * One second into the final upload, this shows the second progress message and schedules
 * DelayedProcessTipRunnable for one second later, but only while the fragment is visible.
 */
package com.garvetor.SuperReal.ui;

import com.garvetor.SuperReal.R;

class ShowProcessTipRunnable implements Runnable {
    final LivenessFragment outer;

    ShowProcessTipRunnable(LivenessFragment paramLivenessFragment) {
        outer = paramLivenessFragment;
    }

    public void run() {
        if (outer.isVisible()) {
            outer.activity.setProgressText(outer.getString(R.string.super_tip_process_1));
            outer.longTipText.postDelayed(new DelayedProcessTipRunnable(this), 1000);
        }
    }
}
