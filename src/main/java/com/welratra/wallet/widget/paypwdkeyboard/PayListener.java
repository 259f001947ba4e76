/*
 * Receives the entered password and auth code, or a cancellation, from PayPwdInputView.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

public interface PayListener {
    void onComplete(String password, String authCode);

    void onCancel();
}
