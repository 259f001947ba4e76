/*
 * Red, centered error-tip text view whose visibility is reset from a stored hide mode, GONE unless
 * changed, each time it is attached or applyHideMode is called.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;

import com.welratra.wallet.R;

public class ErrTipsView extends TextView {

    public ErrTipsView(Context context) {
        this(context, null);
    }

    public ErrTipsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ErrTipsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        setTextColor(context.getResources().getColor(R.color.red));
        setTextSize(14);
        // Minimum height is 10 dp rounded to whole pixels; at density 2.0 that is 20.5, truncated
        // to 20 px.
        setMinHeight((int) (10 * metrics.density + 0.5f));
        setGravity(Gravity.CENTER);
    }

    public Handler handler = new Handler();


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplying the hide mode here hides the tip again on every attach, overriding any
        // visibility set while detached.
        setVisibility(hideMode);
    }

    public void setHideMode(int mode) {
        this.hideMode = mode;
        setVisibility(hideMode);
    }

    private int hideMode = GONE;

    public final synchronized void applyHideMode() {
        setVisibility(hideMode);
    }

}
