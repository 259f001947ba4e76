/*
 * Applies the server's answer to a pay-without-password toggle on PennyVerifyActivity. Success
 * shows a confirmation, redraws the switch and stores the new state; an error shows the server
 * message and changes nothing.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;

final class PennyVerifyToggleCallback implements ResultCallback {
    final PennyVerifyActivity activity;
    final boolean enabled;

    PennyVerifyToggleCallback(PennyVerifyActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object object) {
        if (enabled) {
            PennyVerifyActivity.showMessageDialog(activity, "已开启", true);
            activity.withoutPasswordToggle.setBackgroundResource(R.drawable.switch_on);
        } else {
            PennyVerifyActivity.showMessageDialog(activity, "已关闭", true);
            activity.withoutPasswordToggle.setBackgroundResource(R.drawable.switch_off);

        }
        // The state goes into the activity field, then the config object, then back into
        // accountConfigSet, so later reads from AccountConfigSet see it.
        activity.payWithoutPasswordEnabled = enabled;
        activity.accountConfig.setPayWithoutPassword(activity.payWithoutPasswordEnabled);
        activity.accountConfigSet.setAccountConfig(activity.accountConfig);
    }
    @Override
    public final void onError(int status , String msg) {
        PennyVerifyActivity.showMessageDialog(activity, msg, false);
    }
}
