/*
 * Keeps IdentityInputFragment's submit button in step with its two input fields. On every text
 * change it checks both fields, not only the one edited, and switches the button between enabled
 * with main_green text and disabled with label_black text.
 */
package com.welratra.wallet.ui.my.realname.verify;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.R;

final class IdentityTextWatcher implements TextWatcher {
    final IdentityInputFragment fragment;

    IdentityTextWatcher(IdentityInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence seq, int start, int before, int count) {
        // enable submit only with an 18-character id number and a non-empty name
        if ((this.fragment.idNumberInput.getText() != null) && (this.fragment.idNumberInput.getText().length() == 18) && (this.fragment.nameInput.getText() != null) && (this.fragment.nameInput.getText().length() > 0)) {
            // Enabled state, clickability and text colour are set together, so after any edit the
            // three agree.
            this.fragment.submitButton.setEnabled(true);
            this.fragment.submitButton.setClickable(true);
            this.fragment.submitButton.setTextColor(this.fragment.getResources().getColor(R.color.main_green));
        } else {
            this.fragment.submitButton.setEnabled(false);
            this.fragment.submitButton.setClickable(false);
            this.fragment.submitButton.setTextColor(this.fragment.getResources().getColor(R.color.label_black));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
