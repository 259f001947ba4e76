/*
 * Stores the sticky header's measured height as stickyOffset for scroll handling.
 */
package com.welratra.wallet.ui.my.loan;

final class MeasureHeightRunnable
        implements Runnable {

    final RefreshListPage owner;

    MeasureHeightRunnable(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The measured height is 0 until the header has been measured.
        owner.stickyOffset = owner.headerView.getMeasuredHeight();
    }

}
