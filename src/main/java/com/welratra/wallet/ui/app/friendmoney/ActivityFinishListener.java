/*
 * Dismiss callback for a dialog: when the dialog closes, it finishes the given activity, but only
 * if it was built with finishOnConfirm true and a non-null activity.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.widget.DismissCallback;

final class ActivityFinishListener implements DismissCallback {
    final boolean finishOnConfirm;
    final BaseActivity activity;
    
    ActivityFinishListener(boolean finishOnConfirm, BaseActivity activity) {
        this.finishOnConfirm = finishOnConfirm;
        this.activity = activity;
    }
    
    @Override
    public final void onDismissed() {
        if (finishOnConfirm && activity != null) {
            activity.finish();
        }
    }
}
