/*
 * Click handler that dials the phone of the user returned by loanBody.getFrom(). The number is
 * read at click time and passed to CommonUtils.dialPhone with the fragment's activity.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

import com.welratra.wallet.device.CommonUtils;

final class PhoneDialClickListener implements View.OnClickListener {
    final LoanOrderFragment fragment;

    PhoneDialClickListener(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onClick(View paramView) {
        CommonUtils.dialPhone(this.fragment.getActivity(), this.fragment.loanBody.getFrom().getPhone());
    }
}
