package com.o.android.ui;

/**
 * Selection listener implemented either with onItemClick or with onSelectedIndexChanged; each calls
 * the other unless overridden.
 */
public interface ItemClickListener extends OnSelectedIndexChangedListener {

    public default void onItemClick(int index) {
        onSelectedIndexChanged(index);
    }

    @Override
    public default void onSelectedIndexChanged(int index) {
        onItemClick(index);
    }
}
