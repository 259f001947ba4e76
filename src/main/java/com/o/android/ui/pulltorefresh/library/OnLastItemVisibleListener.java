package com.o.android.ui.pulltorefresh.library;

/**
 * Told when the last item of the list scrolls into view.
 */
public interface OnLastItemVisibleListener {

    public void onLastItemVisible();
}
