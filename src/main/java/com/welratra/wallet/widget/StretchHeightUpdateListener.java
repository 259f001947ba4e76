/*
 * On each animation frame, moves the list's header image height from a fixed target toward
 * headerHeight and applies it through the layout params.
 */
package com.welratra.wallet.widget;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

final class StretchHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final StretchHeadListView listView;
    final int targetHeight;
    IntEvaluator evaluator;

    StretchHeightUpdateListener(StretchHeadListView listView, int targetHeight) {
        this.listView = listView;
        this.targetHeight = targetHeight;
        evaluator = new IntEvaluator();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float rate = animator.getAnimatedFraction();
        // Linear from targetHeight at fraction 0 to headerHeight at fraction 1, with headerHeight
        // read on every frame; for example, 400 to 200 at 0.25 gives 350.
        Integer newValue = evaluator.evaluate(rate, targetHeight, listView.headerHeight);
        listView.headerImage.getLayoutParams().height = newValue.intValue();
        listView.headerImage.requestLayout();
    }
}
