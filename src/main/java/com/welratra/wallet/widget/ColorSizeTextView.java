/*
 * Text view that colours and resizes one character range. Set the colour, size and range, then
 * call applySpans to style the current text.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class ColorSizeTextView extends TextView {

	private int color;
	/**
	 * Size in dip for AbsoluteSizeSpan; it is 0 by default and passed on unchanged.
	 */
	private int size;
	private int start;
	private int end;

	public ColorSizeTextView(Context context) {
		super(context);
		color = Color.RED;
		size = 0;
	}

	public ColorSizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		color = Color.RED;
		size = 0;

	}

	public ColorSizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		color = Color.RED;
		size = 0;
	}

	public void setColor(int col){
		this.color = col;
	}

	public void setSize(int size){
		this.size = size;
	}

	/**
	 * start is inclusive and end exclusive, as character offsets into the text present when
	 * applySpans runs; both default to 0.
	 */
	public final void setRange(int start,int end){
		this.start = start;
		this.end = end;
	}
	/**
	 * Both spans are INCLUSIVE_EXCLUSIVE, so text later inserted at start takes the style and text
	 * inserted at end does not. A later setText replaces the styled text, so call this after the
	 * text is set.
	 */
	public final void applySpans() {
		SpannableString contentSpan = new SpannableString(getText());
		contentSpan.setSpan(
				new ForegroundColorSpan(color),
				start,
				end,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
		);

		contentSpan.setSpan(
				new AbsoluteSizeSpan(size, true),
				start,
				end,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
		);
		setText(contentSpan);
		setHighlightColor(Color.TRANSPARENT);
	}

}
