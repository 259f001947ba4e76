/*
 * Filter predicate that passes a qzg order only when isOccupied() is true; elements of any other
 * type fail the cast with ClassCastException.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.MDataProvider.Filter;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

final class OccupiedOrderFilter extends Filter {
    final LoanInRecordsFragment fragment;

    OccupiedOrderFilter(final LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(final Object o) {
        return ((QzgOrder)o).isOccupied();
    }
}
