/*
 * Forwards clicks on the list screen's action button to the owning fragment's onActionClick, which
 * subclasses override to act.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final BaseLoanListFragment fragment;

    ActionClickListener(BaseLoanListFragment baseLoanListFragment) {
        this.fragment = baseLoanListFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onActionClick();
    }
}
