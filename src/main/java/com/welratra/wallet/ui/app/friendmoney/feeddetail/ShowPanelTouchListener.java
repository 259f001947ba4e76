/*
 * Touch listener for the stretch area and the detail header: each touch shows the panel's
 * operation view and returns false, so the view underneath still gets the event.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.MotionEvent;
import android.view.View;

final class ShowPanelTouchListener implements View.OnTouchListener {
    final BaseLoanDetailFragment fragment;

    ShowPanelTouchListener(BaseLoanDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.commentPanel.showOperation();
        return false;
    }
}
