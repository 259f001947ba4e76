/*
 * A horizontal row of equal-width tabs built from an array of titles. Each tab carries its index
 * as a tag, and a click on a tab is passed to the listener as that index.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;

public class TitleContainerLayout extends LinearLayout implements View.OnClickListener {

    private OnItemSelectListener onSelectListener;

    public TitleContainerLayout(Context context) {
        this(context, null);
    }

    public TitleContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectListener(OnItemSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Appends tabs; a second call adds more after the existing ones, with indices restarting at 0.
     * A null array does nothing.
     */
    public void setContent(String[] titles) {
        if (titles != null) {
            // Zero width with weight 1 splits the row width equally among the tabs. All tabs share
            // this one LayoutParams instance.
            LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            for (int i = 0; i < titles.length; ++i) {
                PillTextView txt = new PillTextView(getContext());
                txt.setText(titles[i]);
                txt.setTextColor(getResources().getColor(R.color.secondary_text_default_material_light));
                txt.setTag(i);
                txt.setOnClickListener(this);
                addView(txt, params);
            }
        }
    }

    /**
     * Only PillTextView children with an Integer tag reach the listener, and nothing happens while
     * no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof PillTextView) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected((Integer) tag);
                }
            }
        }
    }
}
