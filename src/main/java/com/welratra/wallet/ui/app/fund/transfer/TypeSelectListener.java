/*
 * Applies a filter chosen in the dropdown: it closes the menu and shows the chosen entry's text.
 * It then makes the picked index the new orderType and reloads the newest page with a loading
 * dialog.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

import com.welratra.wallet.widget.DropdownSelectListener;
import com.o.android.ui.pulltorefresh.library.Mode;

final class TypeSelectListener implements DropdownSelectListener {
    final OrderListFragment fragment;
    TypeSelectListener( OrderListFragment paramOrderListFragment){
        fragment = paramOrderListFragment;
    }

    @Override
    public final void onItemSelected(int paramInt) {
        // Pulling stays off until loadOrders sends the new request.
        fragment.listView.setMode(Mode.DISABLED);
        fragment. dropdownMenu.setVisibility(View.GONE);
        fragment.clearDropdownShown();
        fragment.filterText.setCompoundDrawables(null, null, fragment.arrowUp, null);
        if ((fragment.dropdownItems != null) && ( fragment.dropdownItems.size() > paramInt)) {
            fragment.filterText.setText(fragment.dropdownItems.get(paramInt).text);
        }
        // Saving the old type first lets loadOrders see the change and clear the list. Picking the
        // current type again leaves both equal, so nothing is cleared and the newest page goes
        // through the prepend check.
        fragment.previousOrderType = fragment.orderType;
        fragment.orderType = paramInt;
        fragment.markLoadPending();
        fragment.loadOrders(paramInt, true);
    }
}
