/*
 * Enables the card screen's next button whenever the card field holds any text and disables it
 * when the field is empty. No format or length check is done, and the callbacks that run before
 * and during a change are empty.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.text.Editable;
import android.text.TextWatcher;

final class CardNumberTextWatcher implements TextWatcher {
    private final CardNumberFragment fragment;

    CardNumberTextWatcher(CardNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field through the fragment instead of the Editable passed in, so the widget's
        // own getText decides what counts as empty.
        if (fragment.cardNumberEdit.getText().length() == 0) {
            fragment.nextButton.setEnabled(false);
        } else {
            fragment.nextButton.setEnabled(true);
        }
    }
}
