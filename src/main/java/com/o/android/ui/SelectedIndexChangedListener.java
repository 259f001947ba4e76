package com.o.android.ui;

/**
 * Second name of OnSelectedIndexChangedListener.
 */
public interface SelectedIndexChangedListener extends OnSelectedIndexChangedListener {
}
