package com.o.android.ui;

/**
 * Told the new index after OTab or OFragmentFrame changed its selection.
 */
public interface OnSelectedIndexChangedListener {

    public void onSelectedIndexChanged(int index);
}
