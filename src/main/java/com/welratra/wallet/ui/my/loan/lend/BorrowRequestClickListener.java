/*
 * Click handler for one borrow-request row in the request adapter; on a tap it picks one of three
 * screens from the request's state and opens it with the adapter's context.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.my.loan.LendRequestActivity;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;

final class BorrowRequestClickListener implements View.OnClickListener {
    BorrowRequestClickListener(LoanOutRequestAdapter adapter, BorrowRequest request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        // Checks run in this order: a non-null extra wins even when the status is 3; status 3
        // opens the loan screen by loan id; any other request opens its request page by request
        // id.
        if (request.getExtra() != null)
            BorrowRequestBanker.launch(adapter.context, request.getId());
        else if (request.getStatus() == 3)
            LoanManagerTimeActivity.launch(adapter.context, request.getLoanId(), true);
        else {
            LendRequestActivity.open(adapter.context, request.getId());
        }
    }

    final LoanOutRequestAdapter adapter;
    final BorrowRequest request;
}
