package com.welratra.wallet.ui.my.loan.view;

import android.view.View;

import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;

/**
 * Opens the help page on one topic ("lender": where the money is while the order waits for a
 * lender; "loan_result": what happens once the loan is sent) as an H5 page.
 */
final class HelpTopicClickListener implements View.OnClickListener {
    final LoanActionHandler presenter;
    final String topic;

    HelpTopicClickListener(LoanActionHandler presenter, String topic) {
        this.presenter = presenter;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        UrlJumpHelper.jump(presenter.activity, "/" + topic, false);
    }
}
