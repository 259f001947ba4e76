/*
 * A text view styled as a step button, whose text color and background follow its enabled state.
 * Each constructor applies the default style, and setEnabled reapplies the look along with
 * clickability.
 */
package com.welratra.wallet.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.welratra.wallet.R;

public class NextStepTextView extends TextView {


    public NextStepTextView(Context context) {
        this(context, null);
    }

    public NextStepTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextStepTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after super has read the XML attributes, so these settings replace any gravity,
        // text size, minimum height, colors or background given in the layout.
        applyDefaultStyle();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NextStepTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDefaultStyle();
    }

    public void applyDefaultStyle() {
        setGravity(Gravity.CENTER);
        // Size in sp, TextView's default unit.
        setTextSize(14);
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.common_btn_min_height));
        // The look follows the enabled state, which a layout may already have set to disabled.
        setNextStatus(isEnabled());
    }

    /**
     * Changes only colors and background; the enabled and clickable state is left to setEnabled.
     */
    public void setNextStatus(boolean status) {
        if (status) {
            setTextColor(getResources().getColor(R.color.white));
            setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next_step));
        }else {
            setTextColor(getResources().getColor(R.color.btn_dis_text));
            setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_step_disable));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setClickable(enabled);
        setNextStatus(enabled);
    }
}
