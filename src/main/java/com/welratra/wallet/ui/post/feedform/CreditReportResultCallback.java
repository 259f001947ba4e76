/*
 * Handles the credit report that LoanAmountFragment loads. It stores the report's level, and its
 * current amount as the credit limit, on the fragment, marks credit as loaded, refreshes the two
 * hint views, and then forwards success or failure to the optional CreditCheckCallback. The load
 * in onStart passes no follow-up, while the NEXT path passes one.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

/**
 * Callback for async credit report loading
 * Handles the result and updates UI
 */
final class CreditReportResultCallback implements com.welratra.wallet.common.ResultCallback {
    
    final LoanAmountFragment fragment;
    final CreditCheckCallback creditBehavior;
    
    CreditReportResultCallback(LoanAmountFragment fragment, CreditCheckCallback postBehavior) {
        this.fragment = fragment;
        this.creditBehavior = postBehavior;
    }
    
    @Override
    public final void onSuccess(Object obj) {
        CreditReport creditReport = (CreditReport) obj;
        int cur_amount = creditReport.cur_amount;
        
        fragment.creditLevel = creditReport.level;
        // The int amount becomes the double limit that the amount checks compare against; for
        // example cur_amount 500 gives 500.0.
        fragment.creditLimit = Double.parseDouble(String.valueOf(cur_amount));
        fragment.creditLoaded = true;
        
        // Update UI
        if (fragment.creditAmountView != null) {
            fragment.creditAmountView.setVisibility(View.VISIBLE);
            String creditAmountHint = fragment.getStringSafely(R.string.credit_left_amount)
                    + fragment.decimalFormat.format(fragment.creditLimit)
                    + fragment.getStringSafely(R.string.credit_yuan);
            fragment.creditAmountView.setText(creditAmountHint);
        }
        
        if (fragment.creditHintView != null && fragment.creditAmountView != null) {
            // Levels below 80 show the clickable hint that leads to the credit screen; levels of
            // 80 and above hide it.
            if (fragment.creditLevel < 80) {
                fragment.creditHintView.setVisibility(View.VISIBLE);
            } else {
                fragment.creditHintView.setVisibility(View.GONE);
            }
        }
        
        if (creditBehavior != null) {
            creditBehavior.onSuccess();
        }
    }
    
    @Override
    public final void onError(int code, String message) {
        if (creditBehavior != null) {
            creditBehavior.onFailure();
        }
    }
}
