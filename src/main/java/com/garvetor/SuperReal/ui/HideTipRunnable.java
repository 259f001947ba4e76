/*
 * Hides the long hint text. LivingStateCallback posts this to that view's queue, so it runs on the
 * UI thread.
 */
package com.garvetor.SuperReal.ui;

import android.view.View;

class HideTipRunnable implements Runnable {
    final LivingStateCallback outer;

    HideTipRunnable(LivingStateCallback paramLivingStateCallback) {
        outer = paramLivingStateCallback;
    }

    public void run() {
        outer.outer.longTipText.setVisibility(View.GONE);
    }
}
