package com.o.android.ui;

import android.content.Context;

/**
 * BadgeView whose margins are set with setOffset.
 */
public class CountBadge extends BadgeView {

    public CountBadge(Context context) {
        super(context);
    }

    public void setOffset(int left, int top, int right, int bottom) {
        setBadgeMargin(left, top, right, bottom);
    }
}
