package com.o.android.ui.pulltorefresh.library;

import android.view.View;

/**
 * Refresh listener: a() when released after a pull from the start, b() after a pull from the end.
 */
public interface q<V extends View> {

    public void a();

    public void b();
}
