/*
 * A text view marked with the TabItem interface so that OTab attaches its click listener and
 * toggles its selected state; it adds nothing beyond TextView.
 */
package com.o.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OTabItem extends TextView implements TabItem {

    public OTabItem(Context context) {
        super(context);
    }

    public OTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OTabItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
