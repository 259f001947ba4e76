/*
 * Enables the support screen's submit button only while the amount field holds text.
 */
package com.welratra.wallet.ui.homepage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class SupportAmountWatcher implements TextWatcher {
    final CrowdFundingSupportActivity activity;

    SupportAmountWatcher(CrowdFundingSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only emptiness is checked: any non-empty text, even whitespace or a value outside the
        // limits, enables the button.
        boolean isNotEmpty = !TextUtils.isEmpty(editable.toString());
        activity.submitButton.setEnabled(isNotEmpty);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
