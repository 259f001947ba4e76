package com.o.android.ui.pulltorefresh.library;

import android.view.View;

/**
 * q under other names: onRefresh for a pull from the start, onRefreshDone for a pull from the end.
 */
public interface PullRefreshListener<V extends View> extends q<V> {

    public void onRefresh();

    public void onRefreshDone();

    @Override
    public default void a() {
        onRefresh();
    }

    @Override
    public default void b() {
        onRefreshDone();
    }
}
