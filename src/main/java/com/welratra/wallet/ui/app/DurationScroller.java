/*
 * A Scroller that stretches scrolls of exactly 200 ms to scrollDuration and passes every other
 * duration through unchanged. This slows the page change of the pager it is installed on.
 */
package com.welratra.wallet.ui.app;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {

    private int scrollDuration = 600;   // 滚动一页的时间

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy,
                            int duration) {
        // A 200 ms duration is replaced by the fixed one
        super.startScroll(startX, startY, dx, dy,
                duration == 200 ? scrollDuration : duration);
    }
}
