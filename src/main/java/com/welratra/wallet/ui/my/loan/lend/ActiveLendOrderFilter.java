/*
 * Filter that keeps only lend orders whose isActive returns true; each item is cast to LendOrder,
 * so the list it filters must hold only that type.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.MDataProvider;

final class ActiveLendOrderFilter extends MDataProvider.Filter {
    ActiveLendOrderFilter(PostLendRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        return ((LendOrder)object).isActive();
    }


    final PostLendRecordsFragment fragment;
}
