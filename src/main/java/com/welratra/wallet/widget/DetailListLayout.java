/*
 * Vertical list of title/value rows built in code from DetailItem objects. For each item, setItems
 * appends a horizontal DetailRowLayout with vertical margins, followed by a one-pixel divider. The
 * title takes 3 parts and the value 7 parts of the row width. The value label sits inside a
 * right-aligned container, so it hugs the right edge.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

import java.util.ArrayList;

public final class DetailListLayout extends LinearLayout {
    public DetailListLayout(Context context) {
        this(context, null);
    }

    private DetailListLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Appends to any rows already present and removes no children, so repeated calls pile up rows.
     */
    public final void setItems(ArrayList<DetailItem> items) {
        if (items.size() > 0) {
            for (DetailItem item : items) {
                DetailRowLayout rowLayout = new DetailRowLayout(this.getContext());
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // A 12 dp margin converted to pixels goes above and below each row, leaving 12 dp
                // between a row and the divider that follows it, and 12 dp between that divider
                // and the next row.
                int margin = DensityUtil.dip2px(this.getContext(), 12.0f);
                params.setMargins(0, margin, 0, margin);
                this.addView(rowLayout, params);

                // A null entry still gets an empty row and a divider, so it keeps its place in the
                // list.
                if (item != null) {
                    TextView titleLabel = new TextView(rowLayout.getContext());
                    LinearLayout valueContainer = new LinearLayout(rowLayout.getContext());
                    TextView valueLabel = new TextView(rowLayout.getContext());
                    // Zero width with weights 3 and 7 splits the row 30/70; for example, a 1000 px
                    // row gives the title 300 px and the value 700 px.
                    LayoutParams titleParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 3.0f);
                    LayoutParams valueParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 7.0f);
                    valueContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

                    titleLabel.setTextColor(rowLayout.getContext().getResources().getColor(R.color.color_item_title));
                    valueLabel.setTextColor(rowLayout.getContext().getResources().getColor(R.color.color_item_value));
                    titleLabel.setTextSize(13.0f);
                    valueLabel.setTextSize(14.0f);

                    rowLayout.addView(titleLabel, titleParams);
                    rowLayout.addView(valueContainer, valueParams);
                    // The label wraps its text, so the container's right gravity decides where it
                    // sits within the 70% share.
                    valueContainer.addView(valueLabel, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

                    titleLabel.setText(item.title);
                    valueLabel.setText(item.value);
                }

                View divider = new View(this.getContext());
                divider.setBackgroundColor(this.getContext().getResources().getColor(R.color.simple_divider));
                this.addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }
        }
    }
}
