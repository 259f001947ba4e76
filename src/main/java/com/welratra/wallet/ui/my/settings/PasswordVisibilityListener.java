/*
 * Links SetPayPasswordActivity's visibility checkbox to its password field: checked shows the
 * typed text, and unchecked hides it again.
 */
package com.welratra.wallet.ui.my.settings;

import android.widget.CompoundButton;

final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final SetPayPasswordActivity activity;

    PasswordVisibilityListener(SetPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.passwordEdit.setTextVisibility(isChecked);
    }
}
