/*
 * Touch listener that reports every touch as handled, so touches on the fragment's root view never
 * reach views beneath it.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.view.MotionEvent;
import android.view.View;

final class TouchConsumeListener implements View.OnTouchListener {

    final BaseVerifyFragment owner;

    TouchConsumeListener(BaseVerifyFragment fragment) {
        owner = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
