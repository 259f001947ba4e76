package com.welratra.wallet.widget;

/**
 * One row of a DropdownMenu.
 */
public class DropdownItem {
    public String text;
}
