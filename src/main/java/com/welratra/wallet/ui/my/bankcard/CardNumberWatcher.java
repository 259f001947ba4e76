/*
 * Re-checks the next button of CardAddNumberActivity on every change to the card-number text. Only
 * onTextChanged does any work; the before and after hooks are empty.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

final class CardNumberWatcher implements TextWatcher {

    final CardAddNumberActivity activity;

    CardNumberWatcher(CardAddNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateNextButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
