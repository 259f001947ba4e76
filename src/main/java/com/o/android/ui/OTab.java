/*
 * A LinearLayout that acts as a tab bar over its TabItem children. After inflation it listens to
 * clicks on each TabItem. A click goes first to the item click listener, which may consume it, and
 * otherwise changes the selection. A selection change clears the old child's selected flag, sets
 * the new one's, remembers the previous index and notifies the change listener through a posted
 * LikeClickAdapter.
 */
package com.o.android.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class OTab extends LinearLayout implements View.OnClickListener {

	/**
	 * Both fields are -1 when nothing is selected; lastIndex holds the index selected before the
	 * latest change.
	 */
	protected int lastIndex = -1;
	protected int selectedIndex = -1;
	protected Handler handler;
	protected OnSelectedIndexChangedListener selectedIndexChangedListener;
	protected OnFeedClickListener itemClickListener;

	public OTab(Context context) {
		super(context);
	}

	public OTab(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			// Indices count all children, so index 0 becomes selected only if the first child is a
			// TabItem.
			if (child instanceof TabItem) {
				((TabItem) child).setOnClickListener(this);
				if (i == 0) {
					child.setSelected(true);
					selectedIndex = 0;
				}
			}
		}
		super.onFinishInflate();
	}

	public int getLastIndex() {
		return lastIndex;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * Out-of-range or unchanged indices are ignored. The handler is created lazily, and earlier
	 * posts are removed, so after quick changes only the latest notification stays pending.
	 */
	public void setSelectedIndex(int selectedIndex) {
		if (selectedIndex >= 0 && selectedIndex < getChildCount()
				&& this.selectedIndex != selectedIndex) {
			if (this.selectedIndex >= 0) {
				getChildAt(this.selectedIndex).setSelected(false);
			}
			lastIndex = this.selectedIndex;
			this.selectedIndex = selectedIndex;
			getChildAt(this.selectedIndex).setSelected(true);
			if (this.selectedIndexChangedListener != null) {
				if (handler == null) {
					handler = new Handler();
				} else {
					handler.removeCallbacksAndMessages(null);
				}
				handler.post(new LikeClickAdapter(this));
			}
		}
	}

	public void setOnSelectedIndexChangedListener(
			OnSelectedIndexChangedListener selectedIndexChangedListener) {
		this.selectedIndexChangedListener = selectedIndexChangedListener;
	}

	@Override
	public void onClick(View v) {

		// The listener gets the child's index; returning true consumes the click and the selection
		// stays as it is.
		if ((itemClickListener == null || !itemClickListener.onFeedClick(indexOfChild(v)))) {

			setSelectedIndex(indexOfChild(v));
		}

	}

	public void setOnItemClickListener(OnFeedClickListener clickFeedBack) {
		itemClickListener = clickFeedBack;
	}

	@Override
	public void removeViewAt(int index) {
		super.removeViewAt(index);
		// Keeps selectedIndex on the same child: removing index 1 while 3 is selected makes it 2,
		// and removing the selected child sets it to -1. lastIndex is not adjusted.
		if (selectedIndex == index) {
			selectedIndex = -1;
		} else if (index < selectedIndex) {
			selectedIndex--;
		}
	}

}
