package com.o.android.ui.pulltorefresh.library;

/**
 * Labels of the loading layouts of a pull-to-refresh view.
 */
public interface ILoadingLayout {

    public void setPullLabel(CharSequence label);

    public void setReleaseLabel(CharSequence label);

    public void setRefreshingLabel(CharSequence label);
}
