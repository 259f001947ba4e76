/*
 * Reveals a SlideToast with new text: it sets the text, makes the layout visible and slides the
 * toast from one toast height above its place down to 0 over 300 ms. Nothing happens when
 * positionMode is 16384, showing is disabled, or the toast is already visible; a slide already
 * running is not restarted, but isVisible is still set.
 */
package com.welratra.wallet.ui.common.hint;

import android.animation.ObjectAnimator;
import android.view.View;

import com.o.android.ui.OToast;

public final class ShowToastRunnable implements Runnable {
    final SlideToast owner;
    final String text;

    public ShowToastRunnable(SlideToast owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        SlideToast owner = this.owner;
        String text = this.text;
        if (owner.positionMode != 16384) {
            if (owner.canShow && !owner.isVisible) {
                owner.toast.setText(text);
                owner.layout.setVisibility(View.VISIBLE);
                OToast toast = owner.toast;
                if (!owner.isShowAnimating) {
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(toast, "translationY", new float[]{-owner.toastHeight, 0}).setDuration(300);
                    animatorY.setStartDelay(0);
                    animatorY.addListener(new ShowAnimatorListener(owner));
                    animatorY.start();
                    owner.isShowAnimating = true;
                }
                owner.isVisible = true;
            }
        }
    }
}
