package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

/**
 * A tap on the send label asks the listener for a new auth code and restarts the countdown;
 * while a countdown runs, taps are ignored.
 */
final class SendAuthCodeClickListener implements View.OnClickListener {
    final PwdAuthCodeTabView tabView;

    SendAuthCodeClickListener(final PwdAuthCodeTabView view) {
        tabView = view;
    }

    @Override
    public final void onClick(final View view) {
        if (tabView.countingDown) {
            return;
        }
        if (tabView.sendAuthCodeListener != null) {
            tabView.sendAuthCodeListener.onSendAuthCode();
        }
        tabView.startCountDown(tabView.totalMillis, tabView.intervalMillis);
    }
}
