/*
 * Applies the result of a two-step-verification switch request in PennyVerifyActivity. On success
 * it shows a message, sets the toggle image to on or off, and records the new flag in the activity
 * and the account config. It then saves that config. On error it shows the server's message as a
 * failure.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;

final class PennyVerifySwitchCallback implements ResultCallback {

    final PennyVerifyActivity activity;
    final boolean enable;

    PennyVerifySwitchCallback(final PennyVerifyActivity activity, final boolean enable) {
        this.activity = activity;
        this.enable = enable;
    }

    @Override
    public final void onSuccess(Object other) {
        String string;
        if (enable) {
            string = "已开启";
            PennyVerifyActivity.showMessageDialog(activity, string, true);
            activity.withoutVerifyToggle.setBackgroundResource(R.mipmap.switch_btn);
        } else {
            string = "已关闭";
            PennyVerifyActivity.showMessageDialog(activity, string, true);
            activity.withoutVerifyToggle.setBackgroundResource(R.mipmap.switch_btn_close);
        }
        // The activity field is set first and the config is copied from it, so after success the
        // two agree.
        activity.payWithoutVerifyEnabled = enable;
        activity.accountConfig.setPayWithoutTwoStepVerification(activity.payWithoutVerifyEnabled);
        activity.accountConfigSet.setAccountConfig(activity.accountConfig);
    }

    @Override
    public final void onError(final int errorCode, final String errorMessage) {
        PennyVerifyActivity.showMessageDialog(activity, errorMessage, false);
    }
}
