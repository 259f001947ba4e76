package cn.finalteam.logging;

/**
 * Sets the tag and the debug switch of ErrorLogger.
 */
public final class LogConfig {
    public static void init(String tag, boolean debug) {
        ErrorLogger.tag = tag;
        ErrorLogger.debug = debug;
    }
}
