/*
 * Lazily created singleton used as an uncaught exception handler; it prints the stack trace and
 * then ends the process with exit status 0.
 */
package com.welratra.wallet.common;

import android.content.Context;

public final class CrashHandler
        implements Thread.UncaughtExceptionHandler {

    Context context;
    static CrashHandler instance;

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    private CrashHandler() {
        super();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        System.exit(0);
    }
}
