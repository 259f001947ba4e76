/*
 * Closes the result dialog once its GIF completes a loop; dismissAllowingStateLoss still works
 * after state is saved.
 */
package com.welratra.wallet.widget;

import pl.droidsonroids.gif.AnimationListener;

final class GifDismissListener implements AnimationListener {
    final ResultDialogFragment dialog;

    GifDismissListener(ResultDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationCompleted(int loopNumber) {
        this.dialog.dismissAllowingStateLoss();
    }
}
