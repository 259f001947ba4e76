/*
 * Handles the reply to a single borrow-order request and picks the detail load that follows. On
 * success it turns the API result into a BorrowOrder stored on the loader. It then compares the
 * order's borrower with the current user and starts loadBorrowDetail on a match or loadLendDetail
 * otherwise, passing both the same callback. Failures, exceptions and cancellations go to the
 * loader's error reporters.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqBorrowApi;
import com.o.android.nnet.ResponseCallback;

final class BorrowLoadCallback implements ResponseCallback {

    final FriendMoneyLoader loader;
    final HyqBorrowApi borrowApi;
    final long requesterId;
    final LoadCallback callback;

    BorrowLoadCallback(FriendMoneyLoader loader, HyqBorrowApi borrowApi, long requesterId, LoadCallback callback) {
        this.loader = loader;
        this.borrowApi = borrowApi;
        this.requesterId = requesterId;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse result = (MaoAPIResponse) obj;
        if (result.isSuccess()) {
            if (this.borrowApi.getSuccessResult() != null) {
                this.loader.borrowOrder = BorrowOrder.valueOf(this.borrowApi.getSuccessResult());
                long borrowerId = this.loader.borrowOrder.getFrom().getId();
                // If requesterId 7 equals borrower id 7, the borrower view loads; a borrower id of
                // 9 would load the lender view instead.
                if (this.requesterId == borrowerId) {
                    this.loader.loadBorrowDetail(this.loader.borrowOrder.getId(), borrowerId, this.loader.borrowOrder.getFeedId(), this.callback);
                    return;
                } else {
                    this.loader.loadLendDetail(this.loader.borrowOrder.getId(), borrowerId, this.loader.borrowOrder.getFeedId(), this.callback);
                    return;
                }
            } else if (this.callback != null) {
                this.callback.onComplete();
                return;
            } else {
                return;
            }
        }
        this.loader.reportResponseError(this.callback, result);
    }

    @Override
    public final void onException(Exception e) {
        this.loader.reportError(this.callback);
    }

    @Override
    public final void onCancelled() {
        this.loader.reportError(this.callback);
    }
}
