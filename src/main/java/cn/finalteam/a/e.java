package cn.finalteam.a;

import cn.finalteam.logging.ErrorLogger;

/**
 * Sets the tag and the debug switch of ErrorLogger.
 */
public final class e {
    public static void a(String tag, boolean debug) {
        ErrorLogger.tag = tag;
        ErrorLogger.debug = debug;
    }
}
