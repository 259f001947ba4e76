/*
 * Screen point stamped with the wall-clock time in milliseconds, which SignatureView uses to
 * estimate drawing speed.
 */
package com.welratra.wallet.widget;

import android.annotation.SuppressLint;
import android.graphics.PointF;

@SuppressLint("ParcelCreator")
final class TimedPoint extends PointF {
    public final long timestamp;

    public TimedPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
    }

}
