package com.o.android.ui;

/**
 * Second name of OnIndexChangedListener.
 */
public interface OnTabIndexChangedListener extends OnIndexChangedListener {
}
