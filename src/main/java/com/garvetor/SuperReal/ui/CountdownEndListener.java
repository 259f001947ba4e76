/*
 * Last stage of the countdown. When the "1" pulse ends, this hides the countdown text, which it
 * reaches through the CountdownStepListener and CountdownAnimListener chain.
 */
package com.garvetor.SuperReal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CountdownEndListener extends AnimatorListenerAdapter {
    final CountdownStepListener outer;

    CountdownEndListener(CountdownStepListener paramCountdownStepListener) {
        outer = paramCountdownStepListener;
    }

    public void onAnimationEnd(Animator paramAnimator) {
        super.onAnimationEnd(paramAnimator);
        outer.outer.view.setVisibility(View.GONE);
    }
}
