/*
 * Counts down the test-address prompt for four seconds, updating its text every second, then
 * dismisses the dialog and continues startup through waitForAccountState with the default address.
 */
package com.welratra.wallet.ui;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.widget.TextView;

final class SetupUrlCountdownTimer extends CountDownTimer {

    final WelcomeActivity activity;
    final TextView statusText;
    final AlertDialog dialog;

    SetupUrlCountdownTimer(WelcomeActivity activity,
                           TextView tv, AlertDialog dialog) {
        super(4000, 1000);
        this.activity = activity;
        statusText = tv;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so a tick at 3999 ms remaining shows 3 seconds.
        statusText.setText("是否设置测试地址？ " + l / 1000 + "s后自动使用默认地址。");
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.waitForAccountState();
    }
}
