/*
 * Puts a verification code read from an incoming SMS into the registration fragment's code field.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.device.SmsCodeListener;

final class PhoneFieldUpdater implements SmsCodeListener {
    final SendSecretCodeClickListener holder;

    PhoneFieldUpdater(SendSecretCodeClickListener sendSecretCodeClickListener) {
        this.holder = sendSecretCodeClickListener;
    }

    @Override
    public final void onCodeReceived(String string) {
        // The fragment is reached through the click listener that started the SMS reader.
        holder.fragment.codeEdit.setText(string);
    }
}
