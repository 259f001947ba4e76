package com.welratra.wallet.widget;

import android.view.View;

/**
 * A tap on one row of a DropdownMenu.
 */
final class DropdownRowClickListener implements View.OnClickListener {
    final DropdownMenu menu;
    final int index;

    DropdownRowClickListener(DropdownMenu menu, int index) {
        this.menu = menu;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        menu.onRowClicked(index);
    }
}
