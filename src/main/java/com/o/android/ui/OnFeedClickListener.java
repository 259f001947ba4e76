package com.o.android.ui;

/**
 * Asked by OTab before a clicked tab is selected; returning true consumes the click.
 */
public interface OnFeedClickListener {

    public boolean onFeedClick(int index);
}
