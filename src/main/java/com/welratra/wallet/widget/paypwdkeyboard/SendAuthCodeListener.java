/*
 * Callback held by PwdAuthCodeTabView, set through PayPwdInputView.setSendAuthCodeListener.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

public interface SendAuthCodeListener {

    void onSendAuthCode();
}
