package com.welratra.wallet.common;

/**
 * State of NotificationSync, read by the start, stop and reset tasks.
 */
public enum SessionState {
    IDLE,
    RESETTING,
    CORRUPTED,
    LOADING,
    FAILED,
    /**
     * Session is about to exit and in-process operations are being canceled
     */
    STOPPING,
    /**
     * Session is stopped.
     */
    STOPPED;
}
