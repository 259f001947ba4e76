package com.welratra.wallet.ui.my.personalinfo.verification;

/**
 * 新值保存成功后，需要将新值返回给前一个fragment。
 * 使用监听器模式来通知。
 */

public interface ValueSavedListener {
    /**
     * 新值已经从当前fragment中返回。
     */
    void onValueSaved(String value);
}
