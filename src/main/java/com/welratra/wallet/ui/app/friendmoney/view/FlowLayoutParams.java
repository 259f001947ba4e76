/*
 * Layout params that start at wrap-content size and copy the four margins passed to setMargins
 * into package fields, which FlowLayout reads for spacing.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.ViewGroup;

public final class FlowLayoutParams extends ViewGroup.MarginLayoutParams {

	int left;

	int top;

	int right;

	int bottom;

	public FlowLayoutParams() {
		super(WRAP_CONTENT, WRAP_CONTENT);
	}

	@Override
	public final void setMargins(int left, int top, int right,
			int bottom) {
		super.setMargins(left, top, right, bottom);
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
