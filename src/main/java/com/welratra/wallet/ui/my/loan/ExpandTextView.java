/*
 * Toggles the collapsed look after the first draw that follows a text change. setText resets the
 * view to multi-line with no icon. onDraw then measures the line count once; if there is more than
 * one line it collapses to a single ellipsized line and installs the click toggle, and otherwise
 * it removes any click listener.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

/**
 * TextView that collapses multi-line text to a single ellipsized line with an icon at the end.
 * Clicking the view toggles between the collapsed and the expanded state.
 */
public class ExpandTextView extends TextView {

    private Drawable expandIcon;
    /**
     * False until onDraw has checked the line count for the current text; setText clears it when
     * the text changes.
     */
    private boolean laidOut = false;
    /**
     * Starts true so that the first toggleExpanded in onDraw flips it to false, the collapsed
     * state.
     */
    boolean expanded = true;

    public ExpandTextView(Context context) {
        super(context);
        initIcon();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initIcon();
    }

    private void initIcon() {
        expandIcon = getResources().getDrawable(R.drawable.expand_more);
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());

        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A String is equal only to another String, so any other CharSequence passed here, such as
        // a Spanned, always triggers the reset.
        if (!getText().toString().equals(text)) {
            laidOut = false;
            expanded = true;
            applyExpandState(false);
            setSingleLine(false);
        }

        super.setText(text, type);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!laidOut) {
            laidOut = true;
            // With 3 lines of text, the check collapses the view to one line with the icon. With 1
            // line, the view stays as it is and clicks do nothing.
            if (getLineCount() > 1) {
                toggleExpanded();
                setOnClickListener(new ExpandClickListener(this));
            } else {
                setOnClickListener(null);
            }
        }
    }

    final void toggleExpanded() {
        expanded = !expanded;
        // The icon is shown exactly when the view is collapsed.
        applyExpandState(!expanded);
        setSingleLine(!expanded);
    }

    private void applyExpandState(boolean expand) {
        // true is the collapsed look: the icon at the end with 4 dp of padding. false removes the
        // icon and sets the padding to 0.
        float compoundDrawablePadding = expand ? (float) 4 : (float) 0;
        setCompoundDrawablePadding(DensityUtil.dipToPx(getContext(), compoundDrawablePadding));
        setCompoundDrawables(null, null, expand ? expandIcon : null, null);
    }
}
