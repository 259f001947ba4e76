package com.welratra.wallet.device;

/**
 * 获取加密地址后回调
 */
public interface StringResultCallback {

    /**
     * Receives either a short key or the unchanged original URL.
     */
    void onResult(String encodedURL);
}
