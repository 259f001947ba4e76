/*
 * When payWithoutVerifyEnabled is false, a click opens the verification-code dialog. When it is
 * true, the activity's request is sent with false and an empty string.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

final class PennyVerifyToggleClick implements View.OnClickListener {

    final PennyVerifyActivity activity;

    PennyVerifyToggleClick(final PennyVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (!activity.payWithoutVerifyEnabled) {
            PennyVerifyActivity.showVerifyCodeDialog(activity);
        } else {
            activity.requestTwiceMessage(false, "");
        }
    }
}
