package com.o.android.ui.pulltorefresh.library;

/**
 * n under another name: onLoadMore when the last item scrolls into view.
 */
public interface PullLoadListener extends n {

    public void onLoadMore();

    @Override
    public default void a() {
        onLoadMore();
    }
}
