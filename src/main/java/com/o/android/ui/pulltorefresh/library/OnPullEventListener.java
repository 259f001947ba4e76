package com.o.android.ui.pulltorefresh.library;

import android.view.View;

/**
 * Told each state change of a pull, with the end it is pulled from.
 */
public interface OnPullEventListener<V extends View> {

    public void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
}
