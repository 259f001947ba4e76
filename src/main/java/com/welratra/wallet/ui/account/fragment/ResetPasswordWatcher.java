/*
 * Enables the confirm button of ResetPasswordFragment only when the password has six or more
 * characters, checking after each edit.
 */
package com.welratra.wallet.ui.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ResetPasswordWatcher implements TextWatcher {
    final ResetPasswordFragment fragment;

    ResetPasswordWatcher(ResetPasswordFragment fragment) {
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
        ResetPasswordFragment rpf = fragment;
        String password = rpf.passwordEdit.getText();
        // For example, a 5-character password keeps confirm disabled. Typing a sixth character
        // enables it, and deleting one disables it again.
        if (password.length() >= 6) {
            rpf.confirmButton.setEnabled(true);
        } else {
            rpf.confirmButton.setEnabled(false);
        }
    }
}
