/*
 * Comparator that orders loans newest first by created time; each argument is cast to Loan.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;

import java.util.Comparator;

final class CreatedTimeDescComparator implements Comparator {
    CreatedTimeDescComparator(LoanOutHistoryPayoffListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        Loan first = (Loan) object1;
        Loan second = (Loan) object2;
        // The arguments are swapped to reverse the natural order: first at 100 and second at 200
        // gives 200 compared to 100, a positive result, so first sorts after second.
        return new Long(second.getCreatedTime()).compareTo(first.getCreatedTime());
    }

    final LoanOutHistoryPayoffListFragment fragment;
}
