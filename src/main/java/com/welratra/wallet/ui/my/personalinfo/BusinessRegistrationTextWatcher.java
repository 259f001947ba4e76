/*
 * Re-evaluates the registration screen's submit button after every text edit by calling
 * updateSubmitState. The before and during callbacks are empty, so only the finished text matters.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

final class BusinessRegistrationTextWatcher implements TextWatcher {

    final BusinessRegistrationActivity activity;

    BusinessRegistrationTextWatcher(BusinessRegistrationActivity a) {
        activity = a;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        BusinessRegistrationActivity.updateSubmitState(activity);
    }
}
