/*
 * Attached by LoadingManager to its fade-out animator, it removes the overlay once the fade ends;
 * start, cancel and repeat events are ignored.
 */
package com.welratra.wallet.common.loading;

import android.animation.Animator;

final class LoadingAnimatorListener implements Animator.AnimatorListener {

    final LoadingManager manager;

    LoadingAnimatorListener(LoadingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also delivers the end event after a cancel, so a cancelled fade-out dismisses
        // the overlay as well.
        manager.dismiss();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}
