/*
 * Sets the available balance text after the view is measured. It shrinks the font from 19 in steps
 * of 1 until the formatted balance fits the measured width.
 */
package com.welratra.wallet.ui.my;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.model.UserAccount;

final class BalancePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final MyFragment fragment;
    final ViewTreeObserver observer;
    final TextView view;
    final UserAccount account;

    BalancePreDrawListener(MyFragment fragment, ViewTreeObserver observer, TextView view, UserAccount account) {
        this.fragment = fragment;
        this.observer = observer;
        this.view = view;
        this.account = account;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes this run for a single pre-draw pass, while returning true
        // lets that draw go ahead.
        this.observer.removeOnPreDrawListener(this);
        int fixedViewWidth = this.view.getMeasuredWidth();
        float maxTextSize = 19.0F;
        String text = NumberFormatter.formatGroupedDecimal(this.account.balance);

        // shrink the text size until the amount fits into the measured width
        int currentLength;
        // Widths are truncated to int before comparing. A text measuring 240.7 in a 240-wide view
        // therefore fits. A 260 measure at 19 drops the size to 18 and re-measures the same
        // formatted balance.
        for(currentLength = (int)NumberFormatter.measureTextWidth(this.fragment.context, text, maxTextSize); currentLength > fixedViewWidth; currentLength = (int)NumberFormatter.measureTextWidth(this.fragment.context, NumberFormatter.formatGroupedDecimal(this.account.balance), maxTextSize)) {
            --maxTextSize;
        }
        this.view.setText(text);
        this.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
        return true;
    }
}
