/*
 * Filter that passes only borrow requests whose isActive returns true; every item reaching isValid
 * is cast to BorrowRequest, so other item types would fail the cast.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.MDataProvider;

final class ActiveRequestFilter extends MDataProvider.Filter {
    ActiveRequestFilter(LoanOutRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        return ((BorrowRequest) object).isActive();
    }

    final LoanOutRecordsFragment fragment;
}
