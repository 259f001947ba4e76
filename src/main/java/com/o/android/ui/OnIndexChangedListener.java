package com.o.android.ui;

/**
 * Selection listener whose callback is named onIndexChanged.
 */
public interface OnIndexChangedListener extends OnSelectedIndexChangedListener {

    public void onIndexChanged(int index);

    @Override
    public default void onSelectedIndexChanged(int index) {
        onIndexChanged(index);
    }
}
