/*
 * Comparator that orders borrow requests newest first by created time; each argument is cast to
 * BorrowRequest.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.BorrowRequest;

import java.util.Comparator;

final class RequestCreatedTimeDescComparator implements Comparator {
    RequestCreatedTimeDescComparator(LoanOutHistoryRequestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        BorrowRequest first = (BorrowRequest) object1;
        BorrowRequest second = (BorrowRequest) object2;
        // The arguments are swapped to reverse the order: first at 100 and second at 200 yields a
        // positive result, so first sorts after second.
        return new Long(second.getCreatedTime()).compareTo(first.getCreatedTime());
    }

    final LoanOutHistoryRequestListFragment fragment;
}
