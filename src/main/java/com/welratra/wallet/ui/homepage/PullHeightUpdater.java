/*
 * Resizes the input bar on each animation frame, keeping it full width and pinned to the bottom of
 * its RelativeLayout.
 */
package com.welratra.wallet.ui.homepage;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class PullHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    final FriendCircleFragment fragment;

    PullHeightUpdater(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, treated as dp and converted to pixels; for
        // example a value of 48 at density 2.0 gives a height of 96 px.
        Integer value = (Integer) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (value * com.o.android.ui.pulltorefresh.library.ScreenHelper.density)
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fragment.inputBar.setLayoutParams(params);
    }
}
