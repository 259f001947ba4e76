/*
 * Handles the response to the fragment's account and credit request. On success it stores the user
 * account and credit report on the fragment, marks the balance checked when the bank_cards result
 * holds any card, and shows repayment info from the report's current amount. On failure or
 * exception it displays an error string. Each path first checks that the fragment is still added.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.o.android.nnet.ResponseCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

final class CreditResponseListener implements ResponseCallback {
    final LoanOrderFragment fragment;

    CreditResponseListener(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onException(Exception paramException) {
        if (!this.fragment.isAdded()) {
            return;
        }
        LoanOrderFragment.displayError(this.fragment, this.fragment.getString(2131231283));
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onResponse(Object paramObject) {
        MaoAPIResponse localMaoAPIResponse = (MaoAPIResponse) paramObject;
        if (!this.fragment.isAdded()) {
            // A fragment that is no longer added only reports the late callback to analytics and
            // changes nothing.
            MobclickAgent.reportError(this.fragment.getContext(), "[ResponseListener] callback when getActivity ==null!, isAdded = " + this.fragment.isAdded());
            return;
        }
        if (localMaoAPIResponse.isSuccess()) {
            this.fragment.returning = false;
            this.fragment.account = localMaoAPIResponse.getSuccessResult(UserAccount.class);
            this.fragment.creditReport = ((CreditReport) localMaoAPIResponse.getAPI("credit_report").getSuccessResult());
            ArrayList localArrayList = (ArrayList) localMaoAPIResponse.getAPI("bank_cards").getSuccessResult();
            // At least one card marks the balance checked, so a shortfall offers a recharge rather
            // than adding a card; a null or empty list skips it.
            if ((localArrayList != null) && (localArrayList.size() > 0)) {
                LoanOrderFragment.markBalanceChecked(this.fragment);
            }
            // A missing credit report leaves the repayment info as it was.
            if (this.fragment.creditReport != null) {
                LoanOrderFragment.showRepaymentInfo(this.fragment, this.fragment.creditReport.cur_amount);
            }
            return;
        }
        // A non-success response shows a different error string than an exception does.
        LoanOrderFragment.displayError(this.fragment, this.fragment.getString(2131231375));
    }
}
