/*
 * Re-evaluates the login button after every password edit. Only afterTextChanged acts, and it
 * hands off to updateSubmitState, which also checks the phone, so both rules stay in one place.
 */
package com.welratra.wallet.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginPasswordWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.updateSubmitState();
    }
}
