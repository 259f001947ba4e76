package com.welratra.wallet.device;

import android.content.Context;

/**
 * Converts between dp or sp and pixels with the display metrics of the given context, rounding to
 * the nearest pixel. dip2px, dipToPx and dpToPx are the same conversion under the names the
 * callers use; so are sp2px and spToPx.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dip) {
        return dpToPx(context, dip);
    }

    public static int dipToPx(Context context, float dip) {
        return dpToPx(context, dip);
    }

    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int spToPx(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int sp2px(Context context, float sp) {
        return spToPx(context, sp);
    }
}
