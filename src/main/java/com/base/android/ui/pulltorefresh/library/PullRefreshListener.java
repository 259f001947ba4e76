package com.base.android.ui.pulltorefresh.library;

import android.view.View;

import com.o.android.ui.pulltorefresh.library.q;

/**
 * Refresh listener of the pull-to-refresh views with the pull-down and pull-up names.
 */
public interface PullRefreshListener<V extends View> extends q<V> {

    public void onPullDownToRefresh();

    public void onPullUpToRefresh();

    @Override
    public default void a() {
        onPullDownToRefresh();
    }

    @Override
    public default void b() {
        onPullUpToRefresh();
    }
}
