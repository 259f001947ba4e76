package com.o.android.ui;

/**
 * Selection listener whose callback is named onTabSelected.
 */
public interface TabSelectedListener extends OnSelectedIndexChangedListener {

    public void onTabSelected(int index);

    @Override
    public default void onSelectedIndexChanged(int index) {
        onTabSelected(index);
    }
}
