/*
 * Filter that keeps borrow orders that are unapproved and for which isCheckFailInThreeDays() is
 * true; if either check fails, the order is dropped.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class PostBorrowRecordsRejectedFilter extends Filter {
    final PostBorrowRecordsFragment fragment;

    PostBorrowRecordsRejectedFilter(PostBorrowRecordsFragment arg0) {
        fragment = arg0;
    }

    @Override
    public final boolean isValid(Object object) {
        BorrowOrder order = ((BorrowOrder) object);
        return order.isUnapproved() && order.isCheckFailInThreeDays();
    }
}
