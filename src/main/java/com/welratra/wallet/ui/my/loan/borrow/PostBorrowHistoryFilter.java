/*
 * Filter that keeps only borrow orders whose isHistory() is true; a non-BorrowOrder object makes
 * the cast throw ClassCastException.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class PostBorrowHistoryFilter extends Filter {
    final PostBorrowHistoryListFragment fragment;
    PostBorrowHistoryFilter(PostBorrowHistoryListFragment arg0) {fragment = arg0;}
    @Override
    public final boolean isValid(Object object) {
        return ((BorrowOrder) object).isHistory();
    }
}
