/*
 * Clears the owning toast's isShowAnimating flag when the slide-in ends or is cancelled, so a
 * later show can animate again; start and repeat need no action.
 */
package com.welratra.wallet.ui.common.hint;

import android.animation.Animator;

final class ShowAnimatorListener implements Animator.AnimatorListener {
    final SlideToast owner;

    ShowAnimatorListener(SlideToast owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.owner.isShowAnimating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.isShowAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
