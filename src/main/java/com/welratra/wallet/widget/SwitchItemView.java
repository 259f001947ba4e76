package com.welratra.wallet.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * List row with a text on the left and a switch on the right. Only the user's flips reach the
 * state listener; setting the state from code does not.
 */
public class SwitchItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private final TextView leftText;
    private final Switch stateSwitch;
    private SwitchStateListener stateChangedListener;

    public SwitchItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        stateSwitch = new Switch(context);
        stateSwitch.setOnCheckedChangeListener(this);
        addView(stateSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftText(CharSequence text) {
        leftText.setText(text);
    }

    public void setSwitchStateOpen(boolean open) {
        stateSwitch.setOnCheckedChangeListener(null);
        stateSwitch.setChecked(open);
        stateSwitch.setOnCheckedChangeListener(this);
    }

    public void setStateChangedListener(SwitchStateListener listener) {
        this.stateChangedListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (stateChangedListener != null) {
            stateChangedListener.onSwitchChanged(isChecked);
        }
    }
}
