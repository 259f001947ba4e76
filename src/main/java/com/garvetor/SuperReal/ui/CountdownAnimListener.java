/*
 * Second stage of the countdown. When the "3" pulse ends, this shows "2" and starts a new
 * one-second pulse. CountdownStepListener handles the end of that pulse and keeps this object to
 * reach the fragment and the view.
 */
package com.garvetor.SuperReal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.widget.TextView;

class CountdownAnimListener extends AnimatorListenerAdapter {
    final LivenessFragment outer;
    final TextView view;


    CountdownAnimListener(LivenessFragment paramLivenessFragment, TextView paramTextView) {
        outer = paramLivenessFragment;
        view = paramTextView;
    }

    public void onAnimationEnd(Animator paramAnimator) {
        super.onAnimationEnd(paramAnimator);
        view.setText("2");
        AnimatorSet localAnimatorSet = outer.createPulseAnimator(view);
        localAnimatorSet.addListener(new CountdownStepListener(this));
        localAnimatorSet.start();
    }
}
