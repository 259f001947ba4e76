package com.o.android.ui;

import android.view.animation.Animation;

/**
 * Fade-in listener of OToast: the toast becomes visible as the fade starts.
 */
final class ListItemClickListener implements Animation.AnimationListener {
    final OToast toast;

    ListItemClickListener(OToast toast) {
        this.toast = toast;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        toast.showRunnable.run();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
