/*
 * Text watcher that asks ForgetPwdPhoneFragment to refresh its submit button state once each edit
 * of the watched field is complete. The other two callbacks are empty.
 */
package com.welratra.wallet.ui.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ForgetPwdPhoneWatcher implements TextWatcher {
    final ForgetPwdPhoneFragment fragment;

    ForgetPwdPhoneWatcher(ForgetPwdPhoneFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The state is recomputed from the fragment's current fields, not from the Editable passed in.
     */
    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateSubmitState();
    }
}
