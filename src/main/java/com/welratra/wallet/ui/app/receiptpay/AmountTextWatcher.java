/*
 * Re-checks whether the submit button may be enabled after every change to the amount field; the
 * other two callbacks do nothing.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
    final ReceiptPayDetailFragment fragment;

    AmountTextWatcher(ReceiptPayDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
