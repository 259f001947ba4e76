package com.welratra.wallet.widget;

/**
 * One choice of a FilterRadioView: the button's text and whether it starts checked.
 */
public class FilterItem {
    public final String text;
    public final boolean checked;

    public FilterItem(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
