/*
 * Vertical list showing a header (title and icon) followed by label/value rows. Child 0 is always
 * the header and children 1..itemCount are the rows. setContent makes the row count match the list
 * it is given and fills row i from list element i-1. The initial row count, colours, title size
 * and row height come from XML attributes when present.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

import java.util.List;

public class AssetsView extends LinearLayout {

    private static String TAG = AssetsView.class.getName();

    private View headerView;
    private String title;
    private float titleSize;
    private int iconRes;
    private int valueColor;
    private int titleColor;
    private int labelColor;
    /**
     * Number of rows currently after the header, at child indexes 1..itemCount.
     */
    private int itemCount;
    /**
     * Row height in pixels. Any value below 10, including the unset 0, is replaced by 38dp when
     * the first row is added.
     */
    private int itemHeight;

    public AssetsView(Context context) {
        this(context, null);
    }

    public AssetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without XML attributes there are no initial rows, and the icon and colour fields stay 0.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AssetsView, defStyle, 0);
            itemCount = a.getInt(2, 0);
            valueColor = a.getColor(3, 0);
            iconRes = a.getResourceId(4, R.drawable.add_icon_without_shadow);
            title = a.getString(1);
            titleColor = a.getColor(5, 0);
            titleSize = a.getDimension(6, 0);
            itemHeight = (int) a.getDimension(7, 0);
            // A missing or zero title colour falls back to the common text colour.
            if (titleColor == 0)
                titleColor = context.getResources().getColor(R.color.common_text);
            labelColor = getResources().getColor(R.color.common_text);
            valueColor = context.getResources().getColor(R.color.trade_tab_normal);
            a.recycle();
        }
        setOrientation(VERTICAL);
        initViews();
    }

    public void setTitle(String title) {
        // Ignores null, empty text and the literal text "null", so such values leave the current
        // title in place.
        if (title == null || title.equals("null") || title.isEmpty() || headerView == null) return;
        TextView textView = (TextView) headerView.findViewById(R.id.title);
        textView.setText(title);
    }

    public void setContent(List<? extends StringPair> contentList) {
        // A null or empty list leaves the existing rows and their text unchanged.
        if (contentList == null || contentList.isEmpty()) return;
        int len = contentList.size();
        // Removing from the highest index down keeps the lower indexes valid. With 3 rows and 1
        // entry, children 3 and then 2 are removed, leaving the header plus row 1.
        if (len < itemCount) {
            for (int i = itemCount; i > len; i--)
                removeViewAt(i);
        }

        // With 2 rows and 4 entries, rows are added at indexes 3 and 4, directly after the
        // existing ones.
        if (len > itemCount) {
            for (int i = itemCount + 1; i <= len; i++)
                addItemView(i);
        }
        itemCount = len;

        // Row 1 is filled here and rows 2..len in the loop below. Each row takes the pair's first
        // as its label and second as its value.
        LinearLayout item_1 = (LinearLayout) getChildAt(1);
        TextView tv_label1 = (TextView) item_1.findViewById(R.id.label);
        tv_label1.setText(contentList.get(0).first);
        tv_label1.setTextColor(labelColor);
        TextView tv_value1 = (TextView) item_1.findViewById(R.id.value);
        tv_value1.setTextColor(valueColor);
        tv_value1.setText(contentList.get(0).second);

        for (int i = 2; i <= len; i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            TextView label = (TextView) item.findViewById(R.id.label);
            label.setText(contentList.get(i - 1).first);
            label.setTextColor(labelColor);
            TextView value = (TextView) item.findViewById(R.id.value);
            value.setTextColor(valueColor);
            value.setText(contentList.get(i - 1).second);
        }
    }

    private void initViews() {
        // Inflated without a parent and added at index 0, so the header stays ahead of every row.
        headerView = inflate(getContext(), R.layout.assets_header, null);
        TextView textView = (TextView) headerView.findViewById(R.id.title);
        textView.setText(title);
        if (titleColor != 0) textView.setTextColor(titleColor);
        // titleSize is the attribute dimension, passed to setTextSize unchanged; 16 is used when
        // none was given.
        if (titleSize > 0) textView.setTextSize(titleSize);
        else textView.setTextSize(16.0f);
        ImageView iconView = (ImageView)headerView.findViewById(R.id.item_icon);
        iconView.setImageResource(iconRes);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(headerView, 0, params);
        for (int i = 1; i <= itemCount; i++) addItemView(i);
    }

    private void addItemView(int position) {
        View itemView = inflate(getContext(), R.layout.assets_item, null);
        LayoutParams itemParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The replacement height is stored, so later rows reuse it.
        if (itemHeight < 10) itemHeight = DensityUtil.dip2px(getContext(), 38.0f);
        itemParams.height = itemHeight;
        addView(itemView, position, itemParams);
    }

}
