package com.o.android.ui.pulltorefresh.library;

/**
 * OnLastItemVisibleListener under another name: onLoadMore when the last item scrolls into view.
 */
public interface PullLoadListener extends OnLastItemVisibleListener {

    public void onLoadMore();

    @Override
    public default void onLastItemVisible() {
        onLoadMore();
    }
}
