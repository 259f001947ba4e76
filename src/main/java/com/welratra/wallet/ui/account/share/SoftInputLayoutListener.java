/*
 * On every layout change, copies the content view's current and previous bottom edges into the
 * SoftInputPaddingHelper, where KeyboardPaddingListener reads them to tell growth from shrinking.
 */
package com.welratra.wallet.ui.account.share;

import android.view.View;

final class SoftInputLayoutListener implements View.OnLayoutChangeListener {

    final SoftInputPaddingHelper adjuster;

    SoftInputLayoutListener(SoftInputPaddingHelper adjuster) {
        this.adjuster = adjuster;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        adjuster.bottom = bottom;
        adjuster.oldBottom = oldBottom;
    }
}
