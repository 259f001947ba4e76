package cn.finalteam.logging;

import android.util.Log;

/**
 * Error log of the picker, written under tag while debug is on.
 */
public final class ErrorLogger {
    public static String tag = "galleryfinal";
    public static boolean debug;

    public static void log(Throwable e) {
        if (debug) {
            Log.e(tag, e.getMessage(), e);
        }
    }
}
