package com.base.android.ui.pulltorefresh.library;

import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;

/**
 * Last-item listener of the pull-to-refresh views, called onLoadMore.
 */
public interface PullLoadListener extends OnLastItemVisibleListener {

    public void onLoadMore();

    @Override
    public default void onLastItemVisible() {
        onLoadMore();
    }
}
