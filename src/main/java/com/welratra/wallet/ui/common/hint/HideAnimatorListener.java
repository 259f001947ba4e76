/*
 * Clears the owning toast's isHideAnimating flag when the slide-out ends or is cancelled, so
 * animateOut can start another; start and repeat need no action.
 */
package com.welratra.wallet.ui.common.hint;

import android.animation.Animator;

final class HideAnimatorListener implements Animator.AnimatorListener {
    final SlideToast owner;

    HideAnimatorListener(SlideToast owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.owner.isHideAnimating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.isHideAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
