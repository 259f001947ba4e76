package com.o.android.ui.pulltorefresh.library;

import android.view.View;

/**
 * Refresh listener: onPullDownToRefresh when released after a pull from the start, onPullUpToRefresh
 * after a pull from the end.
 */
public interface OnRefreshListener2<V extends View> {

    public void onPullDownToRefresh();

    public void onPullUpToRefresh();
}
