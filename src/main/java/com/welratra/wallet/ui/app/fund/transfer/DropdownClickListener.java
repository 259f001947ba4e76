/*
 * A click on the filter text opens or closes the order-type dropdown, which toggleDropdown builds
 * on first use.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

final class DropdownClickListener implements View.OnClickListener {
    final  OrderListFragment fragment;
    DropdownClickListener( OrderListFragment paramOrderListFragment){
        fragment = paramOrderListFragment;
    }
    @Override
    public final void onClick(View paramView) {
        fragment.toggleDropdown();
    }
}
