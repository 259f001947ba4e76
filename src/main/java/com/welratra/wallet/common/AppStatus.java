package com.welratra.wallet.common;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Tells the push handlers whether the app is running with a screen the user can see: a process of
 * this package at foreground or visible importance.
 */
final class AppStatus {

    private AppStatus() {
    }

    static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (packageName.equals(process.processName)
                    && process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                return true;
            }
        }
        return false;
    }
}
