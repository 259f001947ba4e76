/*
 * Counts down on a PwdAuthCodeTabView. Each tick writes the remaining seconds plus a suffix into
 * countDownText. On finish, the request prompt returns, the tab's countdown status is reset and
 * edit becomes focusable again.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.os.CountDownTimer;

import com.welratra.wallet.R;

final class AuthCodeCountDownTimer extends CountDownTimer{
    final PwdAuthCodeTabView tabView;
    final String suffix;

    AuthCodeCountDownTimer(final PwdAuthCodeTabView view, final long millisInFuture, final long countDownInterval, final String suffix){
        super(millisInFuture,countDownInterval);
        tabView = view;
        this.suffix = suffix;
    }
    @Override
    public final void onTick(final long millisUntilFinished){
        // Integer division truncates, so 59,500 ms left shows "59" followed by the suffix.
        tabView.countDownText.setText(String.valueOf(millisUntilFinished / 1000) + suffix);
    }
    @Override
    public final void onFinish(){
        tabView.countDownText.setText(tabView.getContext().getString(R.string.tip_request_auth_code));
        PwdAuthCodeTabView.resetCountDownStatus(tabView);
		tabView.edit.setFocusable(true);
    }
}
