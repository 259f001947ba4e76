/*
 * Re-evaluates the registration fragment's submit state after every edit of the text field it
 * watches. The other two hooks are empty.
 */
package com.welratra.wallet.ui.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class RegisterCodeWatcher implements TextWatcher {
    final RegisterPhoneFragment fragment;

    RegisterCodeWatcher(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This runs after the edit is applied, so updateSubmitState works from the field's current
        // text.
        fragment.updateSubmitState();
    }
}
