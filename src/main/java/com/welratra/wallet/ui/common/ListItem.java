/*
 * One row of a list dialog: its label and whether it shows the check icon.
 */
package com.welratra.wallet.ui.common;

public final class ListItem {
    String text;
    boolean checked;

    public ListItem(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
