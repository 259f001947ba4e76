package com.o.android.ui;

/**
 * Second name of OnIndexChangedListener.
 */
public interface OnFrameIndexChangedListener extends OnIndexChangedListener {
}
