/*
 * Two-button bar whose layout is inflated into this view. The left "no" and right "yes" buttons
 * get their click listeners at construction. Background and button text setters act on the inner
 * views, and setSelectListener stores a ButtonActionListener in a package-visible field.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welratra.wallet.R;

public class ConfirmCancelView extends LinearLayout {

	public ConfirmCancelView(Context context) {
		this(context, null);
	}

	public ConfirmCancelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ConfirmCancelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attaches the layout as children of this view, so the lookups below find the buttons.
		inflate(context,R.layout.confirm_cancel_layout,this);
		buttonContainer = (LinearLayout) this.findViewById(R.id.button_container);
		leftButton = (Button)findViewById(R.id.button_no);
		rightButton = (Button) findViewById(R.id.button_yes);
		leftButton.setOnClickListener(new LeftClickListener(this));
		rightButton.setOnClickListener(new RightClickListener(this));
	}

	private LinearLayout buttonContainer;

	/**
	 * Backgrounds go to the button container rather than to this view. The null check covers calls
	 * made before the container is found, including any from the superclass constructor.
	 */
	@Override
	public void setBackground(Drawable background) {
		if(buttonContainer!=null)
			buttonContainer.setBackgroundDrawable(background);
	}

	ButtonActionListener selectListener = null;

	/**
	 * 设置左按钮文本
	 */
	public void setBtnLeftText(String text){
		// Null or empty text hides the left button with GONE, so it takes no space; any other text
		// shows it.
		if(TextUtils.isEmpty(text)){
			leftButton.setVisibility(View.GONE);
		}else{
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setText(text);
		}
	}

	private Button leftButton;

	private Button rightButton;

	/**
	 * 获取左按钮文本
	 */
	public String getBtnLeftText() {
		return leftButton.getText().toString();
	}

	/**
	 * 获取右按钮文本
	 */
	public String getBtnRightText() {
		return rightButton.getText().toString();
	}

	/**
	 * 设置右按钮文本
	 */
	public void setBtnRightText(String contents){
		// Unlike the left button, the right one is shown for any text, including empty text.
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(contents);
	}

	public void setSelectListener(ButtonActionListener selectListener){
		this.selectListener = selectListener;
	}
}
