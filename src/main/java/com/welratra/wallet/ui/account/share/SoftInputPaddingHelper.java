/*
 * Shared state for the keyboard padding logic. attach saves the container's original paddings in
 * left, top, right, bottom order. It then registers two listeners on the activity's content view:
 * a layout-change listener that updates bottom and oldBottom, and a global-layout listener that
 * adjusts the container.
 */
package com.welratra.wallet.ui.account.share;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class SoftInputPaddingHelper {

    Activity activity;
    int bottom, oldBottom;

    public static SoftInputPaddingHelper create(Activity activity) {
        return new SoftInputPaddingHelper(activity);
    }

    private SoftInputPaddingHelper(Activity activity) {
        this.activity = activity;
    }

    public final void attach(ViewGroup container, View anchor) {

        int[] paddings = {container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), container.getPaddingBottom()};
        View content = activity.findViewById(android.R.id.content);
        content.addOnLayoutChangeListener(new SoftInputLayoutListener(this));
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardPaddingListener(this, container, paddings, anchor));
    }

}
