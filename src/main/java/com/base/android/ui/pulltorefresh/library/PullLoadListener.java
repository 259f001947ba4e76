package com.base.android.ui.pulltorefresh.library;

import com.o.android.ui.pulltorefresh.library.n;

/**
 * Last-item listener of the pull-to-refresh views, called onLoadMore.
 */
public interface PullLoadListener extends n {

    public void onLoadMore();

    @Override
    public default void a() {
        onLoadMore();
    }
}
