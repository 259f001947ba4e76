/*
 * Filter predicate for qzg orders: an order passes only when isCheckFailed() and
 * isUpdateInThreeDays() are both true, and the second call is skipped when the first is false.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.MDataProvider.Filter;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

final class CheckFailedFilter extends Filter {
    final LoanInRecordsFragment fragment;

    CheckFailedFilter(final LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(final Object o) {
        final QzgOrder qzgOrder = (QzgOrder)o;
        return qzgOrder.isCheckFailed() && qzgOrder.isUpdateInThreeDays();
    }
}
