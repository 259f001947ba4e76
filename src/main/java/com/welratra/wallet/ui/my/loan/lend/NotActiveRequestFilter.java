/*
 * Filter that passes a borrow request only when both isActive and isQzgExtraActive are false; a
 * request active in either sense is left out.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.MDataProvider;

final class NotActiveRequestFilter extends MDataProvider.Filter {
    NotActiveRequestFilter(LoanOutHistoryRequestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        BorrowRequest request = (BorrowRequest) object;
        return !request.isActive() && !request.isQzgExtraActive();
    }

    final LoanOutHistoryRequestListFragment fragment;
}
