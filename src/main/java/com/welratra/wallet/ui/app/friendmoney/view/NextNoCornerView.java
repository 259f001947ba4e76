package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.welratra.wallet.R;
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
        setNextStatus(isEnabled());
    }

    @Override
    public void setNextStatus(boolean paramBoolean) {
        // Enabled uses the same color and drawable as applyDefaultStyle. Disabled switches the text color
        // and uses a plain color resource as background.
        if (paramBoolean) {
            setTextColor(getResources().getColor(R.color.txt_black));
            setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_green_bg_no_round_corner));
            return;
        }
        setTextColor(getResources().getColor(R.color.next_button_text_disable_green_aab2bd));
        setBackgroundResource(R.color.next_button_filled_disable_green_e0e0e0);
    }
}
