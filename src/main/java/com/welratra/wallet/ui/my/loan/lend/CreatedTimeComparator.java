/*
 * Orders lend orders newest first: compare boxes the second order's created time and compares it
 * with the first's, so with times 100 and 200, compare(100, 200) is positive and 200 sorts ahead.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.LendOrder;

import java.util.Comparator;

final class CreatedTimeComparator implements Comparator {
    final PostLendRecordHistoryListFragment fragment;

    CreatedTimeComparator(final PostLendRecordHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        return new Long(((LendOrder)o2).getCreatedTime()).compareTo(Long.valueOf(((LendOrder)o).getCreatedTime()));
    }
}
