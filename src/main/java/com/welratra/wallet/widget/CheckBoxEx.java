/*
 * Image button that acts as a checkbox. Each click flips the checked flag, tells the listener the
 * new state and swaps between the selected and normal drawables.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.welratra.wallet.R;

public class CheckBoxEx extends ImageButton implements View.OnClickListener {

    private boolean checked = false;
    private ToggleListener listener;

    public CheckBoxEx(Context context) {
        this(context, null);
    }

    public CheckBoxEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
    }

    public void setCheckListener(ToggleListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state from code and redraws without notifying the listener, so callers can restore
     * a state without firing onToggle.
     */
    public void setState(boolean state) {
        checked = state;
        updateImage();
    }

    private void updateImage() {
        if (checked) setImageResource(R.drawable.checkbox_selected);
        else setImageResource(R.drawable.checkbox_normal);
    }

    @Override
    public void onClick(View v) {
        // The listener receives the value the box is switching to, and is called before the field
        // and image change.
        if (!checked) {
            if (listener != null) listener.onToggle(true);
            checked = true;
        } else {
            if (listener != null) listener.onToggle(false);
            checked = false;
        }
        updateImage();
    }
}
