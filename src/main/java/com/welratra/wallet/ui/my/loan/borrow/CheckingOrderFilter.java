/*
 * Filter predicate that passes a qzg order only when isChecking() is true; each element is cast to
 * QzgOrder before the check.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.MDataProvider.Filter;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

final class CheckingOrderFilter extends Filter {
    final LoanInRecordsFragment fragment;

    CheckingOrderFilter(final LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(final Object o) {
        return ((QzgOrder)o).isChecking();
    }
}
