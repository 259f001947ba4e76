/*
 * Third stage of the countdown. When the "2" pulse ends, this shows "1", starts another one-second
 * pulse from scale 1 and attaches CountdownEndListener, so the whole 3-2-1 sequence takes about
 * three seconds.
 */
package com.garvetor.SuperReal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class CountdownStepListener extends AnimatorListenerAdapter {
    final CountdownAnimListener outer;

    CountdownStepListener(CountdownAnimListener paramCountdownAnimListener) {
        outer = paramCountdownAnimListener;
    }

    public void onAnimationEnd(Animator paramAnimator) {
        super.onAnimationEnd(paramAnimator);
        outer.view.setText("1");
        AnimatorSet localAnimatorSet = outer.outer.createPulseAnimator(outer.view);
        localAnimatorSet.addListener(new CountdownEndListener(this));
        localAnimatorSet.start();
    }
}
