/*
 * Posted by scrollToBottom; when it runs, it sets the list selection using the list view's
 * getBottom value.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

final class ScrollToBottomTask implements Runnable {
    final BaseLoanListFragment fragment;

    ScrollToBottomTask(BaseLoanListFragment baseLoanListFragment) {
        this.fragment = baseLoanListFragment;
    }

    @Override
    public final void run() {
        this.fragment.listView.setSelection(this.fragment.listView.getBottom());
    }
}
