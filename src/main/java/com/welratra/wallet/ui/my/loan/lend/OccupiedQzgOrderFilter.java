package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

/**
 * Filter that keeps only items whose isOccupied returns true; each item is cast to QzgOrder.
 */
final class OccupiedQzgOrderFilter extends MDataProvider.Filter {
    OccupiedQzgOrderFilter(LoanOutRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        return ((QzgOrder) object).isOccupied();
    }

    final LoanOutRecordsFragment fragment;
}
