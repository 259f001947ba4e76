/*
 * Writes the text received by SmsCodeReader into the input field of the SendSecretCodeClick that
 * started the reader.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.device.SmsCodeListener;

final class SecretCodeFillCallback implements SmsCodeListener {

    final SendSecretCodeClick parent;

    SecretCodeFillCallback(final SendSecretCodeClick parent) {
        this.parent = parent;
    }

    @Override
    public final void onCodeReceived(final String text) {
        parent.input.setText(text);
    }
}
