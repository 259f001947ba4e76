/*
 * After every edit of the new pay password field, calls the static
 * UpdatePayPasswordActivity.refreshNextButton to re-check the Next button; the before and during
 * hooks are empty.
 */
package com.welratra.wallet.ui.my.settings;

import android.text.Editable;
import android.text.TextWatcher;

final class NewPayPasswordWatcher implements TextWatcher {

    final UpdatePayPasswordActivity activity;

    NewPayPasswordWatcher(final UpdatePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        UpdatePayPasswordActivity.refreshNextButton(activity);
    }
}
