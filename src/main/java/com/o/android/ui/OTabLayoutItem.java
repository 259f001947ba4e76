/*
 * A LinearLayout tab item that passes its selected state down to its descendants, so
 * state-dependent drawables and colors on nested views follow the tab.
 */
package com.o.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class OTabLayoutItem extends LinearLayout implements TabItem {

    public OTabLayoutItem(Context context) {
        super(context);
    }

    public OTabLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setChildrenSelected(this, selected);
    }

    /**
     * Recurses through nested groups, but only leaf views get setSelected, so inner ViewGroups
     * keep their own selected state.
     */
    private void setChildrenSelected(ViewGroup viewTree, boolean selected) {
        View child;
        int childCount = viewTree.getChildCount();
        for (int i = 0; i < childCount; i++) {
            child = viewTree.getChildAt(i);
            if (child instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) child, selected);
            } else {
                child.setSelected(selected);
            }
        }
    }

}
