/*
 * Keeps SetPayPasswordActivity's next button in step with the password field. After every edit the
 * button is enabled and coloured blue once the field is long enough, and disabled and darkened
 * otherwise.
 */
package com.welratra.wallet.ui.my.settings;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.R;

final class PasswordTextWatcher implements TextWatcher {
    final SetPayPasswordActivity activity;

    PasswordTextWatcher(SetPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field itself rather than s and trims it first, with six as the threshold:
        // "12345 " trims to five characters and keeps the button disabled.
        if (activity.passwordEdit.getText().trim().length() >= 6) {
            activity.nextButton.setEnabled(true);
            activity.nextButton.setClickable(true);
            activity.nextButton.setTextColor(activity.getResources().getColor(R.color.h_blue));
        } else {
            activity.nextButton.setEnabled(false);
            activity.nextButton.setClickable(false);
            activity.nextButton.setTextColor(activity.getResources().getColor(R.color.dark));
        }
    }
}
