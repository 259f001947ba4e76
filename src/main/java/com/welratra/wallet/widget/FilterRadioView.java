/*
 * Horizontal radio group that mirrors a list of filter items as styled radio buttons, reusing
 * existing buttons instead of recreating them. setContent rebinds the text and checked state of
 * buttons already present, creates and styles buttons for extra items, and removes trailing
 * buttons the list no longer covers; a null list clears all of them. getChildAt is overridden to
 * return children through a RadioButton cast, so every child is expected to be a RadioButton.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welratra.wallet.R;

import java.util.List;

public class FilterRadioView extends RadioGroup {
    public FilterRadioView(Context context) {
        this(context, null);
    }

    public FilterRadioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
    }

    @Override
    public View getChildAt(int index) {


        return getRadioButton(index);
    }

    private RadioButton getRadioButton(final int index) {
        return (RadioButton) super.getChildAt(index);
    }

    public void setContent(List<FilterItem> itemList) {
        int count;
        if (itemList == null) {
            removeAllViews();
        } else {
            // Children present before this call; indices below it are rebound, indices at or above
            // it get new buttons.
            count = getChildCount();
            for (int i = 0, size = itemList.size(); i < size; i++) {
                if (i >= count) {
                    FilterItem
                            item =
                            itemList.get(i);
                    RadioButton radioButton = new RadioButton(getContext());
                    addView(radioButton);
                    LayoutParams
                            layoutParams =
                            new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams
                            .setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.spacing_16),
                                        0);
                    int padding = getResources().getDimensionPixelSize(R.dimen.spacing_2);
                    radioButton.setPadding(padding, padding, padding, padding);
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setTextColor(getResources().getColor(R.color.txt_black));
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            getResources().getDimension(R.dimen.txt_28));
                    // Read after addView, so the button at index i gets OFFSET + i + 1; with three
                    // existing buttons and five items the new ones get OFFSET + 4 and OFFSET + 5.
                    int id = getChildCount() + OFFSET;
                    radioButton.setId(id);
                    // A transparent drawable hides the radio circle, leaving the selector
                    // background to show the checked state.
                    radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                    radioButton.setBackgroundResource(R.drawable.selector_filter_radiobtn);
                    bindItem(item, radioButton);
                } else {
                    FilterItem item = itemList.get(i);
                    bindItem(item, getRadioButton(i));
                }
            }
            // Removes from the end so lower indices stay valid: with three old buttons and a
            // one-item list it removes index 2, then index 1.
            for (int i = count - 1, to = itemList.size(); i >= to; i--) {
                removeViewAt(i);
            }
        }
    }

    private static void bindItem(FilterItem item, RadioButton radioButton) {
        radioButton.setText(item.text);
        radioButton.setChecked(item.checked);
    }

    // base value for the ids of the generated radio buttons
    private static final int OFFSET = 0x00ff0000;


}
