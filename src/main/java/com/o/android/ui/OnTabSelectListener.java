package com.o.android.ui;

/**
 * Selection listener implemented either with onTabSelect or with onTabSelected; each calls the other
 * unless overridden.
 */
public interface OnTabSelectListener extends TabSelectedListener {

    public default void onTabSelect(int index) {
        onTabSelected(index);
    }

    @Override
    public default void onTabSelected(int index) {
        onTabSelect(index);
    }
}
