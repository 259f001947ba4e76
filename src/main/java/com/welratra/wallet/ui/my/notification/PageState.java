package com.welratra.wallet.ui.my.notification;

/**
 * Load state of UnreadNotifyManager. IDLE until the first NotifyLoadTask runs; a load moves to
 * LOADING and ends in SUCCESS or FAILED.
 */
public enum PageState {
    IDLE,
    LOADING,
    SUCCESS,
    FAILED
}
