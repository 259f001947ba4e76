/*
 * Passes each finished edit of the amount field to AmountInputFragment.updateNextState, so the
 * parsed amount and the next button follow the text. The callbacks that run before and during a
 * change do nothing.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
    private final AmountInputFragment fragment;

    AmountTextWatcher(AmountInputFragment fragment) {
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
        fragment.updateNextState();
    }
}
