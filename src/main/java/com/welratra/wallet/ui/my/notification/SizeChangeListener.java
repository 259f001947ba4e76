package com.welratra.wallet.ui.my.notification;

/**
 * Receives the unread counts of UnreadNotifyManager: personal messages shown as a number,
 * personal messages shown as a dot, then the type 134 and type 135 notices.
 */
public interface SizeChangeListener {
    
    void onUnreadCountsChanged(int badgeNumberCount, int dotCount, int type134Count, int type135Count);
}
