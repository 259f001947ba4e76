/*
 * Asks the profile screen to recheck its submit button on every text change; the before and after
 * hooks do nothing.
 */
package com.welratra.wallet.ui.my.credit;

import android.text.Editable;
import android.text.TextWatcher;

final class ProfileTextWatcher implements TextWatcher {
    final CompleteProfileActivity activity;

    ProfileTextWatcher(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.refreshSubmitButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
