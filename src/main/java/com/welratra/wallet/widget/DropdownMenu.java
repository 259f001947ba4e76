package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Drop-down list of text rows over a dimmed backdrop. Tapping a row marks it as current and tells
 * the select listener its index; the owner decides when to hide the menu.
 */
public class DropdownMenu extends LinearLayout {
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int CURRENT_COLOR = 0xFFF5A623;
    private final LinearLayout rows;
    private DropdownSelectListener selectListener;
    private int currentIndex = -1;

    public DropdownMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0x80000000);
        // Taps on the backdrop stay in the menu instead of reaching the screen below.
        setClickable(true);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSelectListener(DropdownSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Replaces the rows with one per item, in list order. */
    public void setContent(List<DropdownItem> items) {
        rows.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(getContext());
            row.setText(items.get(i).text);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new DropdownRowClickListener(this, i));
            rows.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateRows();
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        updateRows();
    }

    final void onRowClicked(int index) {
        setCurrentIndex(index);
        if (selectListener != null) {
            selectListener.onItemSelected(index);
        }
    }

    private void updateRows() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == currentIndex ? CURRENT_COLOR : TEXT_COLOR);
        }
    }
}
