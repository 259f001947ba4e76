package com.welratra.wallet.ui.my.credit.common;

// 获取SID 的回调接口
public interface SidCallback {
    /**
     * Called for an unsuccessful response or an exception, never for a cancellation.
     */
    void onError(String message);
    void onSuccess(String sid, String realName);
}
