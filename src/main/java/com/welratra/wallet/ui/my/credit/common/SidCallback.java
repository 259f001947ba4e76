package com.welratra.wallet.ui.my.credit.common;

// 获取SID 的回调接口
public interface SidCallback {
    /**
     * Called only for an unsuccessful response, never for an exception.
     */
    void onError(String message);
    void onSuccess(String sid, String realName);
}
