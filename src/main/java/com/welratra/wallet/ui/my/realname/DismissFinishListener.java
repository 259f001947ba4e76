/*
 * Dismiss handler for the dialog from RealNameChecker.showReviewingDialog; when the dialog closes
 * it finishes the host activity only if finishOnDismiss was true, and otherwise does nothing.
 */
package com.welratra.wallet.ui.my.realname;

import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.widget.DismissCallback;

final class DismissFinishListener implements DismissCallback {
    final RealNameChecker checker;
    final boolean finishOnDismiss;
    final FragmentActivity activity;

    DismissFinishListener(RealNameChecker checker, boolean finishOnDismiss, FragmentActivity activity) {
        this.checker = checker;
        this.finishOnDismiss = finishOnDismiss;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        if (this.finishOnDismiss) {
            this.activity.finish();
        }
    }
}
