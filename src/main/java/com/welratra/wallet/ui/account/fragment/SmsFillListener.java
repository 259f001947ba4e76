/*
 * Receives a code read from an incoming SMS and writes it into BindPhoneFragment's code field,
 * reaching the fragment through the SendCodeListener that started the reader.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.device.SmsCodeListener;

final class SmsFillListener implements SmsCodeListener {
    final SendCodeListener sender;

    SmsFillListener(final SendCodeListener sender) {
        this.sender = sender;
    }

    @Override
    public final void onCodeReceived(final String smsCode) {
        sender.fragment.codeEdit.setText(smsCode);
    }
}
