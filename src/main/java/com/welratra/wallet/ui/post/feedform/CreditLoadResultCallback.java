/*
 * Follow-up that onNextClicked uses when credit isn't loaded yet: success clears the tips and
 * reruns the limit check, which submits if it passes; failure shows a credit-load error tip.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.R;

/**
 * Callback for initial credit loading before NEXT
 */
final class CreditLoadResultCallback implements CreditCheckCallback<Double, String> {
    
    final LoanAmountFragment fragment;
    
    CreditLoadResultCallback(LoanAmountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess() {
        fragment.dismissErrorTips();
        fragment.submitWithCreditCheck();
    }
    
    @Override
    public final void onFailure() {
        if (fragment.getActivity() != null) {
            fragment.showErrorTip(fragment.getStringSafely(R.string.get_credit_error));
        }
    }
}
