/*
 * Opens the detail screen for one historical borrow request, chosen by the request's state.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ui.my.loan.BorrowRequestActivity;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;

final class LoanInHistoryBorrowRequestClickListener implements View.OnClickListener {
    final LoanInHistoryBorrowRequestAdapter adapter;
    final BorrowRequest request;

    LoanInHistoryBorrowRequestClickListener(LoanInHistoryBorrowRequestAdapter adapter, BorrowRequest request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        // The extra check comes first, so a request with an extra goes to openFromQzg even when
        // its status is 3. Only after that does status 3 open the loan screen, keyed by loan id
        // rather than request id.
        if (request.getExtra() != null) {
            BorrowRequestActivity.openFromQzg(adapter.context, request.getId());
        } else if (request.getStatus() == 3) {
            LoanManagerTimeActivity.launch(adapter.context, request.getLoanId(), false);
        } else {
            BorrowRequestActivity.open(adapter.context, request.getId());
        }
    }
}
