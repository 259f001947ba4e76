package com.welratra.wallet.ui.my.event;

/**
 * Implementers are notified whenever the event load status changes.
 */
public interface EventStateListener {
    /**
     * 加载状态改变回调接口
     * @param result 加载状态
     */
    void onStatusChanged(int result);
}
