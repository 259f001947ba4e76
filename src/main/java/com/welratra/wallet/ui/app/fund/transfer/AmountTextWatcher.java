/*
 * Parses the deposit amount after each edit into fragment.amount and sets fragment.enabled.
 * SubmitClickListener opens the confirm dialog only while enabled is false. An empty, unparseable
 * or over-limit amount sets enabled to true, and an amount up to maxAmount sets it to false.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.R;

final class AmountTextWatcher implements TextWatcher {
    final  DepositFragment fragment;
    AmountTextWatcher( DepositFragment paramDepositFragment){
        fragment = paramDepositFragment;
    }

    @Override
    public final void afterTextChanged(Editable paramEditable) {
        String str =paramEditable.toString();
        // An emptied field puts amount back to zero instead of keeping the last parsed value.
        if (str.isEmpty()) {
            fragment.amount = 0.0D;
            fragment.enabled = true;
            // resetConfirm gives the greyed look with enabled = true, disableConfirm the active one
            // with enabled = false.
            DepositFragment.resetConfirm(fragment);
        } else {
            // Text that Double.valueOf cannot parse, such as "." alone, counts as zero and
            // keeps confirm disabled.
            try {
                fragment.amount = Double.valueOf(str);
            } catch (NumberFormatException e) {
                fragment.amount = 0.0D;
                fragment.enabled = true;
                DepositFragment.resetConfirm(fragment);
                return;
            }
            // Double.compare is positive only when amount exceeds maxAmount, so the limit itself
            // passes: with maxAmount 5000, typing 5000 makes confirm active, while 5000.01 greys
            // it and posts the limit message.
            if (Double.compare(fragment.amount, fragment.maxAmount) > 0) {
                fragment.enabled = true;
                DepositFragment.resetConfirm(fragment);
                // The limit message is posted on every edit that stays above maxAmount, not only
                // on the first one that crosses it.
                DepositFragment.postError(fragment, fragment.getString(R.string.appfundtransferan_xianeduyuan));
            } else {
                fragment.enabled = false;
                DepositFragment.disableConfirm(fragment);
            }
        }
    }

    /**
     * Only the final text matters, so the other two TextWatcher hooks stay empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }
}
