/*
 * Finishes the input-bar hide animation: it restores the bar's saved layout params, hides the bar
 * and shows the main tab bar again.
 */
package com.welratra.wallet.ui.homepage;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import com.welratra.wallet.ui.MainActivity;

final class HideAnimatorListener implements Animator.AnimatorListener {
    final FriendCircleFragment fragment;
    final RelativeLayout.LayoutParams params;

    HideAnimatorListener(FriendCircleFragment fragment, RelativeLayout.LayoutParams params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.inputVisible = true;
        // Puts back the params given at construction before the bar is set to GONE.
        fragment.inputBar.setLayoutParams(params);
        fragment.inputBar.setVisibility(View.GONE);

        ((MainActivity) fragment.activity).showTabBar();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
