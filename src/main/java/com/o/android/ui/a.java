package com.o.android.ui;

import android.content.Context;

/**
 * Short name of CountBadge.
 */
public class a extends CountBadge {

    public a(Context context) {
        super(context);
    }
}
