/*
 * Reruns ProductEditFragment.refreshSubmitState after each edit of the amount, rate or description
 * field it is attached to; the other two hooks do nothing.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.text.Editable;
import android.text.TextWatcher;

final class ProductTextWatcher implements TextWatcher {
    final ProductEditFragment fragment;

    ProductTextWatcher(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        this.fragment.refreshSubmitState();
    }
}
