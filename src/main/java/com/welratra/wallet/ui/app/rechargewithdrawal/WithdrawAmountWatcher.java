/*
 * Re-runs the withdrawal screen's amount check after every edit of the amount field, so the screen
 * state keeps up with the typed text.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.text.Editable;
import android.text.TextWatcher;

final class WithdrawAmountWatcher implements TextWatcher {
    final WithdrawalActivity activity;

    WithdrawAmountWatcher(WithdrawalActivity withdrawal) {
        activity = withdrawal;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only this hook acts. It runs once per edit, after the new text is in place, so the check
        // always reads the final text.
        activity.updateAmountState();
    }
}
