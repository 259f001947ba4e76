/*
 * Forwards clicks on the progress bar's clickable text to the bar's ClickCallback, which is read
 * at click time; clicks are ignored while none is set.
 */
package com.welratra.wallet.ui.my.credit.common;

import android.view.View;

/**
 * 信用进度条点击的监听器
 */
final class BarClickListener implements View.OnClickListener {
    final CreditProgressBar bar;

    BarClickListener(CreditProgressBar creditProgressBar) {
        this.bar = creditProgressBar;
    }

    @Override
    public final void onClick(View view) {
        if (bar.listener != null) {
            bar.listener.onClick();
        }
    }
}
