package com.o.android.ui;

/**
 * Selection listener whose callback is named onPageSelect.
 */
public interface OnPageSelectListener extends OnSelectedIndexChangedListener {

    public void onPageSelect(int index);

    @Override
    public default void onSelectedIndexChanged(int index) {
        onPageSelect(index);
    }
}
