package com.garvetor.SuperReal.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {
    private static final String TAG = "SuperReal";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
