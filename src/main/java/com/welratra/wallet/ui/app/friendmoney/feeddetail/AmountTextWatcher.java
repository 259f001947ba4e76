/*
 * Listens to edits of the loan amount field on LoanOrderFragment. After each change it refreshes
 * the monthly repayment display with the freshly parsed amount, stores that amount in inputAmount
 * and re-runs the fragment's quiet amount check. The other two TextWatcher callbacks do nothing.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
    final LoanOrderFragment fragment;

    AmountTextWatcher(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void afterTextChanged(Editable paramEditable) {
        // showMonthlyRepayment runs before inputAmount is assigned, so inside it that field still holds
        // the previous amount.
        LoanOrderFragment.showMonthlyRepayment(this.fragment, this.fragment.parseAmount());
        // parseAmount is called a second time here instead of reusing the value passed above.
        this.fragment.inputAmount = this.fragment.parseAmount();
        LoanOrderFragment.checkAmountQuietly(this.fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }
}
