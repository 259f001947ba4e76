/*
 * Handles the loan-count response started by LoanCountHelper.updateLoanCount: it formats the total
 * number and amount into the count text, caches it in the shared preferences and shows it in the
 * view; a failure leaves whatever cached text is already shown.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyc.CountLoansCrowdfundingApi;

final class LoanCountCallback implements CountLoansCrowdfundingApi.Callbacks {
    final View view;
    final int prefsKey;

    LoanCountCallback(View view) {
        this.view = view;
        // Stored as the string "8", the same key updateLoanCount reads its cached text from.
        prefsKey = 8;
    }

    @Override
    public final void onSuccess(CountLoansCrowdfundingApi.SuccessResult result) {
        boolean noUITarget = view == null;
        if (!noUITarget) {
            //根据请求结果，重设出借记录
            String replaceText = view.getContext().getString(R.string.text_loan_count, result.total_number, result.total_amount);
            Context applicationContext = view.getContext();
            String key = String.valueOf(prefsKey);
            LoanCountHelper.initPrefs(applicationContext);
            LoanCountHelper.prefs.edit().putString(key, replaceText).commit();
            LoanCountHelper.setCountText(view, replaceText);
        }
    }

    @Override
    public final void onFail(String reason) {
    }
}
