package com.o.android.ui.pulltorefresh.library;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen density for code that converts dp without a context at hand; prepare reads it from an
 * activity.
 */
public class ScreenHelper {

    public static float density = 1f;

    public static void prepare(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        density = metrics.density;
    }
}
