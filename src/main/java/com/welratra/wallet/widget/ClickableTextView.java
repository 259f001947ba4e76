/*
 * Text view whose text can carry clickable spans given as start/length pairs, and whose touch
 * handling can report only whether a span click happened.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableTextView extends TextView {
	private boolean consumeTouch = true;

	public ClickableTextView(Context context) {
		super(context);
	}

	public ClickableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public ClickableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	boolean clicked;
	int highlightColor = Color.RED;

	/**
	 * spans holds pairs of start and length, and pair i becomes span i using callbacks index i.
	 * For example, {2, 5} covers characters 2 to 6, with 7 as the exclusive end. A trailing odd
	 * value is dropped by the integer division. The spans are built on the current text, so set
	 * the text first.
	 */
	public final void setClickableSpans(int[] spans, ClickCallback[] callbacks) {
		SpannableString contentSpan = new SpannableString(getText());
		for (int i = 0; i < spans.length / 2; i++) {
			contentSpan.setSpan(
					new ClickableLinkSpan(this, callbacks,i),
					spans[i * 2],
					spans[i * 2] + spans[i * 2 + 1],
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			);
		}
		setText(contentSpan);
		// A transparent highlight removes the default tint shown while a span is pressed.
		setHighlightColor(Color.TRANSPARENT);
		setMovementMethod(LinkTouchMovement.getInstance());
	}

	public void setColor(int col){
		this.highlightColor = col;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reset before delegating so the result reflects only this event. While consumeTouch is
		// true, the method returns whatever clicked holds after super.onTouchEvent, which is false
		// unless something sets it during that call.
		clicked = false;
		final boolean randomBooleanValue = super.onTouchEvent(event);
		return consumeTouch ? clicked : randomBooleanValue;
	}

	@Override
	public boolean hasFocusable() {
		// Always false, so any container that checks hasFocusable treats this view as having
		// nothing focusable.
		return false;
	}
}
