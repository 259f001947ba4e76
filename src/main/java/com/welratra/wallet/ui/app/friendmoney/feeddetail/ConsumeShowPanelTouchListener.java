/*
 * Touch listener for the fragment's first child: each touch shows the comment panel's operation
 * view and returns true, so the event stops there.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeShowPanelTouchListener implements View.OnTouchListener {
    final BaseLoanDetailFragment fragment;

    ConsumeShowPanelTouchListener(BaseLoanDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.commentPanel.showOperation();
        return true;
    }
}
