/*
 * Button handler for the prompt built by RealNameChecker.showConfirmDialog: the left button
 * finishes the host activity only when finishOnLeftClick is set, and the right button starts
 * RealNameActivity from that activity.
 */
package com.welratra.wallet.ui.my.realname;

import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.ui.common.ButtonListener;

final class AuthDialogCallback implements ButtonListener {
    final RealNameChecker checker;
    final boolean finishOnLeftClick;
    final FragmentActivity activity;

    AuthDialogCallback(RealNameChecker checker, boolean finishOnLeftClick, FragmentActivity activity) {
        this.checker = checker;
        this.finishOnLeftClick = finishOnLeftClick;
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        if (this.finishOnLeftClick) {
            this.activity.finish();
        }
    }

    @Override
    public final void onRightClick() {
        RealNameActivity.launch(this.activity);
    }
}
