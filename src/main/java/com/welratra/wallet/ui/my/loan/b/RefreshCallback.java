/*
 * Listener given to RepayDialogFragment; its confirmation clears deferId and asks the host
 * activity to reload through resetDeferAndRefresh.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.ui.my.loan.subpage.RepayListener;

final class RefreshCallback implements RepayListener {

    final LoanRepayHelper presenter;

    RefreshCallback(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onConfirmed() {
        presenter.resetDeferAndRefresh();
    }
}
