package com.o.android.ui;

import android.view.View;

/**
 * Makes an OToast visible.
 */
final class ShowRunnable implements Runnable {
    final OToast toast;

    ShowRunnable(OToast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.setVisibility(View.VISIBLE);
    }
}
