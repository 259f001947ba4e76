/*
 * Filter that keeps a lend order only when it is both unapproved and created today; an unapproved
 * order from an earlier day is excluded.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.MDataProvider;

final class UnapprovedFilter extends MDataProvider.Filter {
    UnapprovedFilter(PostLendRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        LendOrder order= (LendOrder) object;
        return order.isUnapproved() && order.isCreatedToday();
    }

    final PostLendRecordsFragment fragment;
}
