/*
 * Handles the positive button of WelcomeActivity's host dialog. It stops the countdown, then shows
 * an editable URL dialog whose buttons go to TestUrlConfirmListener and WelcomeDismissListener. It
 * matches ClearCacheClickListener without deleting any data.
 */
package com.welratra.wallet.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

final class SetHostClickListener
        implements DialogInterface.OnClickListener
{
    final WelcomeActivity activity;

    SetHostClickListener(WelcomeActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // The null check is needed because the timer exists only after WelcomeActivity shows the
        // host dialog.
        if (this.activity.countdownTimer != null)
            this.activity.countdownTimer.cancel();
        EditText view = new EditText(this.activity);
        view.setText("http://192.168.0.234/api/api/mao/v1/index");
        new AlertDialog.Builder(activity)
                .setTitle("提示").setView(view).setCancelable(true)
                .setPositiveButton("确定", new TestUrlConfirmListener(activity, view))
                .setNegativeButton("取消", new WelcomeDismissListener(activity)).show();
    }
}
