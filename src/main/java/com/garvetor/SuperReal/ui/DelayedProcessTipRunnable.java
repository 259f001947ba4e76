/*
 * Shows the third upload progress message one second after ShowProcessTipRunnable, and does
 * nothing if the fragment is no longer visible.
 */
package com.garvetor.SuperReal.ui;

import com.garvetor.SuperReal.R;

class DelayedProcessTipRunnable implements Runnable {
    final ShowProcessTipRunnable outer;

    DelayedProcessTipRunnable(ShowProcessTipRunnable showProcessTipRunnable) {
        outer = showProcessTipRunnable;
    }

    public void run() {
        if (outer.outer.isVisible()) {
            outer.outer.activity.setProgressText(outer.outer.getString(R.string.super_tip_process_2));
        }
    }
}
