package com.welratra.wallet.widget;

/**
 * Told the index of the row picked in a DropdownMenu.
 */
public interface DropdownSelectListener {
    void onItemSelected(int index);
}
