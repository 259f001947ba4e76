package com.o.android.ui;

/**
 * Second name of TabSelectedListener.
 */
public interface OnTabSelectedListener extends TabSelectedListener {
}
