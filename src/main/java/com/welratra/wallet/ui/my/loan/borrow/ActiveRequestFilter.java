/*
 * Filter predicate that passes a borrow request only when its isActive() is true; each element is
 * cast to BorrowRequest, so any other type throws ClassCastException.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class ActiveRequestFilter extends Filter {
    final LoanInRecordsFragment fragment;

    ActiveRequestFilter(final LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(final Object o) {
        return ((BorrowRequest)o).isActive();
    }
}
