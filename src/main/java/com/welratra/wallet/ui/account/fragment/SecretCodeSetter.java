/*
 * Receives a code from SmsCodeReader and writes it into the forgot-password code field. It reaches
 * that field through the send-code listener that created it.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.device.SmsCodeListener;

final class SecretCodeSetter implements SmsCodeListener {

    final ForgetPwdSendCodeClickListener owner;

    SecretCodeSetter(ForgetPwdSendCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCodeReceived(String s) {
        owner.fragment.codeEdit.setText(s);
    }
}
