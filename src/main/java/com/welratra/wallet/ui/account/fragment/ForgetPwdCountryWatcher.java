/*
 * Text watcher that asks the owning ForgetPwdPhoneFragment to recompute its submit state after
 * every edit of the field it is attached to. The before-change and on-change callbacks do nothing.
 */
package com.welratra.wallet.ui.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ForgetPwdCountryWatcher implements TextWatcher {
    final ForgetPwdPhoneFragment fragment;

    ForgetPwdCountryWatcher(ForgetPwdPhoneFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after the edit has been applied, so updateSubmitState sees the new text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateSubmitState();
    }
}
