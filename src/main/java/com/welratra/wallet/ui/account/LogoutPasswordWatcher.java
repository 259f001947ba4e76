/*
 * Enables the logout screen's confirm button only while the password has at least 6 characters, so
 * 5 keeps it disabled. Unlike the login screen, no phone length is checked, because the phone
 * comes from the stored account.
 */
package com.welratra.wallet.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

final class LogoutPasswordWatcher implements TextWatcher {

    final LogoutActivity activity;

    LogoutPasswordWatcher(LogoutActivity activity) {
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
        if (editable.length() >= 6) {
            activity.confirmButton.setEnabled(true);
        } else {
            activity.confirmButton.setEnabled(false);
        }
    }
}
