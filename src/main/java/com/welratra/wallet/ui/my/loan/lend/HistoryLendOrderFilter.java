/*
 * Filter predicate that passes a lend order only when isHistory() is true;
 * PostLendRecordHistoryListFragment pairs it with newest-first sorting for its one section.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class HistoryLendOrderFilter extends Filter {
    final PostLendRecordHistoryListFragment fragment;

    HistoryLendOrderFilter(final PostLendRecordHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(final Object o) {
        return ((LendOrder)o).isHistory();
    }
}
