package com.o.android.ui.pulltorefresh.library;

import android.view.View;

/**
 * OnRefreshListener2 under other names: onRefresh for a pull from the start, onRefreshDone for a pull
 * from the end.
 */
public interface PullRefreshListener<V extends View> extends OnRefreshListener2<V> {

    public void onRefresh();

    public void onRefreshDone();

    @Override
    public default void onPullDownToRefresh() {
        onRefresh();
    }

    @Override
    public default void onPullUpToRefresh() {
        onRefreshDone();
    }
}
