/*
 * Recomputes the withdraw amount on each edit of the amount field and writes it into
 * WithdrawFragment's shared state. The submittable flag and button style it sets are what
 * WithdrawSubmitClickListener reads on the next tap.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.R;

final class WithdrawAmountTextWatcher implements TextWatcher {

    final WithdrawFragment fragment;

    WithdrawAmountTextWatcher(final WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(
            CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String stamount = editable.toString();
        // An empty field, or a dot alone, counts as amount 0 and restores the gold style.
        if (stamount.isEmpty() || stamount.equals(".")) {
            fragment.amount = 0;
            fragment.enableSubmit();
        } else {
            // A value above maxAmount shows the balance-limit message and leaves submittable and
            // the button style as the previous edit set them. For example, with maxAmount 5000,
            // typing 6000 stores 6000 and shows the message.
            fragment.amount = Double.parseDouble(stamount);
            if (fragment.amount > fragment.maxAmount) {
                fragment.showMessage(fragment.getString(R.string.message_withdraw_balance_limit));
            } else {
                // An amount from 0 up to maxAmount sets submittable to false with the cherry
                // style. The click listener only goes on while the flag is false.
                fragment.submittable = false;
                fragment.submitButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.cherryview));
                fragment.submitButton.setTextColor(fragment.getResources().getColor(R.color.cherry_red));
            }
        }
    }
}
