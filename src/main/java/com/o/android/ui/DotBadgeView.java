package com.o.android.ui;

import android.content.Context;

/**
 * Second name of DotBadge.
 */
public class DotBadgeView extends DotBadge {

    public DotBadgeView(Context context) {
        super(context);
    }
}
