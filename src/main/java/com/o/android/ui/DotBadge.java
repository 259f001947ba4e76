package com.o.android.ui;

import android.content.Context;

/**
 * Badge that shows a dot instead of the count.
 */
public class DotBadge extends CountBadge {

    public DotBadge(Context context) {
        super(context);
        dot = true;
    }
}
