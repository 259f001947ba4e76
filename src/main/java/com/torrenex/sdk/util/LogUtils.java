package com.torrenex.sdk.util;

/**
 * 自定义日志工具类
 */
public class LogUtils {
    /** 是否输出日志  */
    public static boolean Loggable = false;

    /**
     * 调试日志(参数格式化)
     * @param message 具体信息
     * @param args 格式化参数
     */
    public static void debug(String tag,String message, Object... args) {
        // Nothing is formatted while Loggable is false, so a malformed pattern, a missing argument
        // or a null message throws only when it is true. Extra arguments are ignored either way.
        if (Loggable) {
            // 只做格式化，结果不输出
            String.format(message,args);
        }
    }

    /**
     * 调试日志
     * @param message 具体信息
     * @param tr 异常堆栈
     */
    public static void debug(String tag,String message, Throwable tr) {
    }

    /**
     * 调试日志
     * @param tr 异常堆栈
     */
    public static void debug(String tag,Throwable tr) {
    }

    /**
     * 调试日志
     * @param message 具体信息
     */
    public static void debug(String tag,String message) {
    }

    /**
     * 提醒日志(参数格式化)
     * @param message 具体信息
     * @param args 格式化参数
     */
    public static void info(String tag,String message, Object... args) {
        // Same rule as debug: problems in message or args surface as exceptions from this call
        // only while Loggable is true.
        if (Loggable) {
            // 只做格式化，结果不输出
            String.format(message,args);
        }
    }

    /**
     * 提醒日志
     * @param message 具体信息
     * @param tr 异常堆栈
     */
    public static void info(String tag,String message, Throwable tr) {
    }

    /**
     * 提醒日志
     * @param message 具体信息
     */
    public static void info(String tag,String message) {
    }
}
