package com.o.android.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Fade-out listener of OToast: the toast turns invisible when the fade ends.
 */
final class FadeOutListener implements Animation.AnimationListener {
    final OToast toast;

    FadeOutListener(OToast toast) {
        this.toast = toast;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        toast.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
