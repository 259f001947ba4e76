package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.welratra.wallet.widget.NextStepTextView;

/**
 * Next-step button whose enabled look is the same as the style set in applyDefaultStyle.
 */
public class NextNoCornerView extends NextStepTextView {
    public NextNoCornerView(Context context) {
        super(context);
    }

    public NextNoCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextNoCornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void applyDefaultStyle() {
        setGravity(Gravity.CENTER);
        setTextSize(16.0f);
        setTextColor(getResources().getColor(2131361834));
        setBackgroundDrawable(getResources().getDrawable(2130837583));
    }

    @Override
    public void setNextStatus(boolean paramBoolean) {
        // Enabled uses the same color and drawable as applyDefaultStyle. Disabled switches the text color
        // and uses a plain color resource as background.
        if (paramBoolean) {
            setTextColor(getResources().getColor(2131361834));
            setBackgroundDrawable(getResources().getDrawable(2130837583));
            return;
        }
        setTextColor(getResources().getColor(2131361815));
        setBackgroundResource(2131361814);
    }
}
