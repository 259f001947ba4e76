package com.o.android.ui.pulltorefresh.library;

import android.app.Activity;

/**
 * ScreenHelper under its short names: a(activity) is prepare, a is the density.
 */
public class y extends ScreenHelper {

    public static float a = 1f;

    public static void a(Activity activity) {
        prepare(activity);
        a = density;
    }
}
