/*
 * Handles a button on WelcomeActivity's host dialog. It stops the countdown and opens an editable
 * URL dialog whose buttons go to TestUrlConfirmListener and WelcomeDismissListener. It then
 * deletes the app's cache, external cache, databases, shared preferences and files directories
 * through FileUtil.deleteRecursively.
 */
package com.welratra.wallet.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;

import com.welratra.wallet.device.FileUtil;

import java.io.File;

final class ClearCacheClickListener
        implements DialogInterface.OnClickListener
{
    final WelcomeActivity activity;

    ClearCacheClickListener(WelcomeActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // countdownTimer is created only when WelcomeActivity shows the host dialog, hence the
        // null check.
        if (activity.countdownTimer != null)
            activity.countdownTimer.cancel();
        EditText view = new EditText(activity);
        view.setText("http://192.168.0.234/api/api/mao/v1/index");
        new AlertDialog.Builder(activity).setTitle("提示").setView(view)
                .setCancelable(true).setPositiveButton("确定", new TestUrlConfirmListener(activity, view))
                .setNegativeButton("取消", new WelcomeDismissListener(activity)).show();
        Context context = activity;
        FileUtil.deleteRecursively(context.getCacheDir());

        // The external cache is deleted only while external storage is mounted. Otherwise
        // getExternalCacheDir can return null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtil.deleteRecursively(context.getExternalCacheDir());
        }

        // Databases and preferences are addressed under the application's data directory. Files
        // and cache use the Context directories.
        FileUtil.deleteRecursively(new File(context.getApplicationInfo().dataDir, "databases"));
        FileUtil.deleteRecursively(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
        FileUtil.deleteRecursively(context.getFilesDir());
    }
}
