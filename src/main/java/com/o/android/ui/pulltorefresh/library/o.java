package com.o.android.ui.pulltorefresh.library;

import android.view.View;

/**
 * Told each state change of a pull, with the end it is pulled from.
 */
public interface o<V extends View> {

    public void a(g<V> refreshView, State state, Mode direction);
}
