/*
 * Handles the two timeline action buttons by view id, and other ids do nothing. Repay cancels any
 * request the LoanRepayHelper still holds, then sends a new HyqRequestRepayItApi for the helper's
 * loan with RequestRepayListenerOne and a waiting view on its activity. Cancel opens the helper's
 * note dialog.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.HyqRequestRepayItApi;
import com.welratra.wallet.ui.my.loan.b.LoanRepayHelper;
import com.welratra.wallet.ui.my.loan.b.RequestRepayListenerOne;

final class TimeLineClickListener implements View.OnClickListener {

    final TimeLineAdapter adapter;

    TimeLineClickListener(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_action_repay) { // 还款
            LoanRepayHelper p = adapter.presenter;
            // The helper keeps one repay request at a time, so an earlier one is cancelled before
            // it is replaced.
            if (p.repayRequest != null) {
                p.repayRequest.cancel();
            }
            p.repayRequest = new HyqRequestRepayItApi(p.loan.getId(), 3);
            p.repayRequest.registerCallbacks(new RequestRepayListenerOne(p));
            p.repayRequest.setDefaultWaitingView(p.activity);
            p.repayRequest.send();
        } else if (v.getId() == R.id.text_action_cancel) { // 撤销
            adapter.presenter.showNoteDialog();
        }
    }
}
