package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.device.SmsCodeListener;

/**
 * Whatever string arrives through onCodeReceived is written into the code field.
 */
final class CardNumberTextCallback implements SmsCodeListener {
    final CardAddInfoActivity activity;

    CardNumberTextCallback(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onCodeReceived(String str) {
        this.activity.codeEdit.setText(str);
    }
}
