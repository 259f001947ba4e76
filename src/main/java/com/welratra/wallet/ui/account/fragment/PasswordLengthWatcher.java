/*
 * Keeps the register button enabled only while the password field holds at least six characters,
 * checking again after every edit.
 */
package com.welratra.wallet.ui.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordLengthWatcher implements TextWatcher {

    final RegisterPasswordFragment fragment;

    PasswordLengthWatcher(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        RegisterPasswordFragment rpf = fragment;
        String password = rpf.passwordEdit.getText();
        // For example, "abcde" (5 characters) leaves the button disabled and "abcdef" (6) enables
        // it. An empty field disables it.
        if (password.length() >= 6) {
            rpf.registerButton.setEnabled(true);
        } else {
            rpf.registerButton.setEnabled(false);
        }
    }
}
