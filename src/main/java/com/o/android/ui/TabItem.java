package com.o.android.ui;

import android.view.View;

/**
 * A child of OTab that becomes a clickable tab.
 */
public interface TabItem {

    public void setOnClickListener(View.OnClickListener listener);
}
