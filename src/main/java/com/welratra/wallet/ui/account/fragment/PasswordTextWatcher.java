/*
 * Re-checks the bind button after each edit of the password field. Only afterTextChanged acts, so
 * the check always sees the field's text once the edit is complete.
 */
package com.welratra.wallet.ui.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordTextWatcher implements TextWatcher {
    final BindAccountFragment fragment;

    PasswordTextWatcher(BindAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable arg0) {
        fragment.updateSubmitButton();
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }
}
