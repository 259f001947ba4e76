/*
 * Configures an OBaseEdit from XML. The attribute constructor reads the OEdit styleable set and
 * passes each value to the matching base-class setter. It covers standard text attributes plus tip
 * text, tip color and tip icon, clear and eye icons, warning background, regex and digits. Each
 * value is applied only when present, so base-class defaults remain otherwise.
 */
package com.o.android.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.ox.android.R;

public class OEdit extends OBaseEdit {

	/**
	 * When created from code, no attributes are read and the base defaults apply.
	 */
	public OEdit(Context context) {
		super(context);
	}
	
	public OEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OEdit);
        String text = a.getString(R.styleable.OEdit_android_text);
        // A null means the attribute was absent, and the base class keeps its own value.
        if (text != null) {
	        setText(text);
        }
        String hint = a.getString(R.styleable.OEdit_android_hint);
        if (hint != null) {
	        setHint(hint);
        }
        ColorStateList colorHint = a.getColorStateList(R.styleable.OEdit_android_textColorHint);
        if (colorHint != null) {
        	setHintTextColor(colorHint);
        }
        // A size of 0 is treated as unset, so an explicit zero size is never passed to
        // setTextSize.
        int textSize = a.getDimensionPixelSize(R.styleable.OEdit_android_textSize, 0);
        if (textSize != 0) {
        	setTextSize(textSize);
        }
        // 正常状态
        ColorStateList textColor = a.getColorStateList(R.styleable.OEdit_android_textColor);
        if (textColor != null) {
        	setTextColor(textColor);
        }
        // 提示状态
        ColorStateList colorTip = a.getColorStateList(R.styleable.OEdit_textColorTip);
        if (colorTip != null) {
        	setTipColor(colorTip);
        }
		// 提示文本
        String textTip = a.getString(R.styleable.OEdit_textTip);
        if (textTip != null) {
	        setTipText(textTip);
        }
        Drawable tipIcon = a.getDrawable(R.styleable.OEdit_iconTip);
        if (tipIcon != null) {
        	setTipIcon(tipIcon);
        }
        // 清除图标
        Drawable clearIcon = a.getDrawable(R.styleable.OEdit_iconClear);
        if (clearIcon != null) {
        	setClearIcon(clearIcon);
        }
        // 清除图标右边的间距
        int iconClearRight = a.getDimensionPixelSize(R.styleable.OEdit_iconClearMarginRight, 0);
        if (iconClearRight != 0) {
        	setIconClearMarginRight(iconClearRight);
        }
        // 异常的背景
        Drawable warnBackground = a.getDrawable(R.styleable.OEdit_backgroundWarn);
        if (warnBackground != null) {
        	setWarnBackground(warnBackground);
        }
        // 输入类型
        int inputType = a.getInt(R.styleable.OEdit_android_inputType, 0);
        if (inputType != 0) {
        	setInputType(inputType);
        }
        // 提示文本和图标的间距
        int iconPadding = a.getDimensionPixelSize(R.styleable.OEdit_iconPadding, 0);
        if (iconPadding != 0) {
        	setIconPadding(iconPadding);
        }
        int tipTextWidth = a.getDimensionPixelSize(R.styleable.OEdit_textWidthTip, 0);
        if (tipTextWidth != 0) {
        	setTipTextWidth(tipTextWidth);
        }
        // 最大长度
        int maxLength = a.getInt(R.styleable.OEdit_android_maxLength, 0);
        if (maxLength != 0) {
        	setMaxLength(maxLength);
        }
        // 正则
        String regex = a.getString(R.styleable.OEdit_regex);
        if (regex != null) {
        	setRegex(regex);
        }
        // eye
        Drawable eyeIcon = a.getDrawable(R.styleable.OEdit_iconEye);
        if (eyeIcon != null) {
        	setEyeIcon(eyeIcon);
        }
        // Unlike the other attributes, this one is always applied, with false when the attribute
        // is missing.
        setEyeChecked(a.getBoolean(R.styleable.OEdit_eyeChecked, false));
        // Digits就是用来设置只能输入的字符
        String digits = a.getString(R.styleable.OEdit_android_digits);
        if (digits != null) {
        	setDigits(digits);
        }
        // The TypedArray is recycled after the last read; nothing may be read from it afterwards.
        a.recycle();
    }
	
	
	
}
