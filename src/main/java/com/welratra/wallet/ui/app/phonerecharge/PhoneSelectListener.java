/*
 * Puts the number chosen in PhoneSelectDialog into the phone field, which triggers the provider
 * lookup through PhoneInputWatcher.
 */
package com.welratra.wallet.ui.app.phonerecharge;

final class PhoneSelectListener implements StringSelectListener {

    final PhoneRechargeFragment fragment;

    PhoneSelectListener(PhoneRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStringSelected(String phone) {
        this.fragment.phoneInput.setText(phone);
    }
}
