package com.o.android.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input row: a tip label on the left, the text field, an eye icon that shows or masks the input,
 * and a clear icon that appears while there is text. With a regex set, text that does not match
 * shows the warn background.
 */
public class OBaseEdit extends LinearLayout implements TextWatcher, View.OnClickListener {

    protected EditText editText;
    protected TextView tipView;
    protected ImageView eyeView;
    protected ImageView clearView;
    private Drawable normalBackground;
    private Drawable warnBackground;
    private String regex;
    private boolean eyeChecked;

    public OBaseEdit(Context context) {
        super(context);
        init(context);
    }

    public OBaseEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        normalBackground = getBackground();
        tipView = new TextView(context);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setBackgroundDrawable(null);
        editText.setSingleLine(true);
        editText.addTextChangedListener(this);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        eyeView = new ImageView(context);
        eyeView.setVisibility(GONE);
        eyeView.setOnClickListener(this);
        addView(eyeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        clearView = new ImageView(context);
        clearView.setVisibility(GONE);
        clearView.setOnClickListener(this);
        addView(clearView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintTextColor(ColorStateList colors) {
        editText.setHintTextColor(colors);
    }

    /**
     * Size in pixels.
     */
    public void setTextSize(int size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColor(ColorStateList colors) {
        editText.setTextColor(colors);
    }

    public void setTipColor(ColorStateList colors) {
        tipView.setTextColor(colors);
    }

    public void setTipText(String text) {
        tipView.setText(text);
        tipView.setVisibility(VISIBLE);
    }

    public void setTipIcon(Drawable icon) {
        tipView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tipView.setVisibility(VISIBLE);
    }

    public void setIconPadding(int padding) {
        tipView.setCompoundDrawablePadding(padding);
    }

    public void setTipTextWidth(int width) {
        tipView.setWidth(width);
    }

    public void setClearIcon(Drawable icon) {
        clearView.setImageDrawable(icon);
    }

    public void setIconClearMarginRight(int margin) {
        ((LayoutParams) clearView.getLayoutParams()).rightMargin = margin;
        clearView.requestLayout();
    }

    public void setWarnBackground(Drawable background) {
        warnBackground = background;
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setMaxLength(int length) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setDigits(String digits) {
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void setEyeIcon(Drawable icon) {
        eyeView.setImageDrawable(icon);
        eyeView.setVisibility(VISIBLE);
    }

    /**
     * With an eye icon, checked shows the input in clear and unchecked masks it.
     */
    public void setEyeChecked(boolean checked) {
        eyeChecked = checked;
        if (eyeView.getVisibility() == VISIBLE) {
            eyeView.setSelected(checked);
            setTextVisibility(checked);
        }
    }

    /**
     * Shows the input in clear when visible, masked otherwise.
     */
    public void setTextVisibility(boolean visible) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.length());
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (v == clearView) {
            editText.setText("");
        } else if (v == eyeView) {
            setEyeChecked(!eyeChecked);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearView.setVisibility(s.length() > 0 && clearView.getDrawable() != null ? VISIBLE : GONE);
        boolean warn = regex != null && warnBackground != null && s.length() > 0 && !s.toString().matches(regex);
        setBackgroundDrawable(warn ? warnBackground : normalBackground);
    }
}
