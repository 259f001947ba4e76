/*
 * Opens the applied record of the lend order captured when LendDetailFragment bound the detail
 * view, passing false where the user-list listeners pass true.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

import com.welratra.wallet.ndata.model.LendOrder;

final class StatusClickListener implements View.OnClickListener
{
    final LendDetailFragment fragment;
    final LendOrder order;

    StatusClickListener(LendDetailFragment fragment, LendOrder order)
    {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.openApplied(this.order.getApplied(), false);
    }
}
