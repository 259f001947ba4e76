package com.welratra.wallet.device;

/**
 * The reader stops right after onCodeReceived returns.
 */
public interface SmsCodeListener {

    /**
     * 监听短信验证码回调
     */
    void onCodeReceived(String code);
}
