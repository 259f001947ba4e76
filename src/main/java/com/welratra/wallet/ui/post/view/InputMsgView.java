/*
 * A framed message box made of an edit field and a "typed/maximum" counter label. The constructor
 * puts a focus handler on the edit field and binds the field to this view through FragmentHelper;
 * attachKeyboard repeats that binding against a parent view. setMaxLength caps the input length
 * and resets the counter, and setRemainText updates the counter. Two style methods recolor the box
 * for dark or white backgrounds.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ui.common.FragmentHelper;

public class InputMsgView extends FrameLayout {

    /**
     * Package-private, so other classes in this package can read the field directly.
     */
    EditText edtMsg;
    /**
     * Caller-supplied listener, kept apart from focusListener; this class only stores it and
     * returns it, and never attaches it to the edit field itself.
     */
    OnFocusChangeListener messageFocusListener;
    private TextView txtRemain;
    private OnFocusChangeListener focusListener;

    public InputMsgView(Context context) {
        this(context, null);
    }

    public InputMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_input_msg, this);
        edtMsg = (EditText) findViewById(R.id.edtMsg);
        txtRemain = (TextView) findViewById(R.id.txt_remain);
        // The handler is built with a reference to this view. The same instance is what the
        // overridden getOnFocusChangeListener returns.
        focusListener = new FocusChangeHandler(this);
        edtMsg.setOnFocusChangeListener(focusListener);
        FragmentHelper.getInstance().bindEditTextFocus(this, edtMsg);
    }

    public OnFocusChangeListener getMessageEdtFocusChangeListener() {
        return messageFocusListener;
    }

    public void setMessageEdtFocusChangeListener(OnFocusChangeListener listener) {
        this.messageFocusListener = listener;
    }

    /**
     * 描述：字体全白
     */
    public final void applyWhiteText() {
        txtRemain.setGravity(Gravity.CENTER_VERTICAL);
        edtMsg.setGravity(Gravity.CENTER_VERTICAL);
        txtRemain.setTextColor(Color.WHITE);
        edtMsg.setTextColor(Color.WHITE);
        // The hint color comes from a half-alpha white resource, so hint text stays dimmer than
        // the typed text.
        edtMsg.setHintTextColor(getResources().getColor(R.color.color_full_white_half_alpha));

    }

    /**
     * 白色背景样式
     */
    public final void applyLightStyle() {
        setBackgroundColor(Color.WHITE);
        txtRemain.setTextColor(getResources().getColor(R.color.color_full_white_half_alpha));
        edtMsg.setTextColor(getResources().getColor(R.color.secondary_text_default_material_light));
        edtMsg.setGravity(Gravity.TOP);
        edtMsg.setPadding(0, DensityUtil.dpToPx(this.getContext(), 10), 0, 0);
        float size = getResources().getDimension(R.dimen.font_size_normal);

        // getDimension returns pixels, and dividing by scaledDensity converts them back to sp;
        // adding 0.5 before the int cast rounds the result. For example, 46px at scaledDensity 3
        // gives 15.33 + 0.5 = 15.83, which is cast to 15 and then applied as sp.
        edtMsg.setTextSize((int) (size / getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f));
    }

    /**
     * Overrides the View getter so it returns the edit field's handler rather than any listener
     * set on this frame.
     */
    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return focusListener;
    }

    public EditText getEdtMsg() {
        return edtMsg;
    }

    public TextView getTxtRemain() {
        return txtRemain;
    }

    /**
     * Writes the counter as "current/max", so 12 and 140 give "12/140"; neither value is
     * range-checked.
     */
    public final void setRemainText(int frlt, int max) {
        String text = String.valueOf(frlt) + "/" + String.valueOf(max);
        txtRemain.setText(text);
    }

    /**
     * Resets the counter to "0/max" but hides it with INVISIBLE, which keeps its space in the
     * layout; setTxtRemainShowState is needed to show it. The new LengthFilter replaces every
     * filter already set on the field.
     */
    public final void setMaxLength(int max) {
        String text = "0/" + String.valueOf(max);
        txtRemain.setText(text);
        txtRemain.setVisibility(INVISIBLE);
        edtMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }


    public void setTxtRemainShowState(int visibility) {
        txtRemain.setVisibility(visibility);
    }

    /**
     * A non-null parent is bound directly. Otherwise the view falls back to its own direct parent,
     * and nothing happens if that parent is missing or is not a View, as before attachment. The
     * instanceof test by itself already rejects null.
     */
    public final void attachKeyboard(View parent) {
        if (parent != null) {
            FragmentHelper.getInstance().bindEditTextFocus(parent, edtMsg);
        } else {
            ViewParent p = this.getParent();
            if (p != null && p instanceof View) {
                View view = (View) p;
                FragmentHelper.getInstance().bindEditTextFocus(view, edtMsg);
            }
        }
    }

    public void setHint(int hint) {
        edtMsg.setHint(hint);
    }

    /**
     * Returns the current text as a String; an empty field gives "".
     */
    public String getInputContent() {
        return edtMsg.getText().toString();
    }
}
