/*
 * Shows a list of ScreenItems as checkbox chips in a flow layout, and every chip reports check
 * changes to one shared checkedListener. setContent rebuilds all chips from the items and keeps
 * the list that getItems returns. The static helpers look up an item by text and clear the
 * selection, working on that same list.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ui.app.friendmoney.view.FlowLayout;
import com.welratra.wallet.ui.app.friendmoney.view.FlowLayoutParams;
import com.o.android.util.EventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScreenView extends FlowLayout {
    List<ScreenItem> items;
    EventListener<ScreenView> callback;
    /**
     * Created once and shared by every chip, with 4dp margins on top, right and bottom and none on
     * the left.
     */
    private FlowLayoutParams layoutParams;
    int mode = SelectionMode.MULTIPLE;
    CompoundButton.OnCheckedChangeListener checkedListener = new ScreenCheckListener(this);

    // Index of the item with the given text, or the item count if none matches.
    static int indexOfItem(ScreenView view, String text) {
        int i;
        // Matches by equals on each item's text, so a null argument never matches. Example: items
        // "A" and "B" with text "C" return 2.
        for (i = 0; i < view.items.size() && !view.items.get(i).text.equals(text); i++) {}
        return i;
    }

    // Unchecks every button except the given one and clears all items' checked state.
    static void uncheckOthers(ScreenView view, CompoundButton button) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof CompoundButton && child != button) {
                ((CompoundButton) child).setChecked(false);
            }
        }
        Iterator<ScreenItem> iterator = view.items.iterator();
        while (iterator.hasNext()) {
            // This also clears the item belonging to the given button, while that button's
            // checkbox keeps its state.
            iterator.next().checked = false;
        }
    }

    public ScreenView(Context context) {
        super(context);
    }

    public ScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentViaText(List<String> texts) {
        List<ScreenItem> items = new ArrayList<>();
        for (String text : texts) {
            items.add(new ScreenItem(text));
        }
        setContent(items);
    }

    public void setContent(List<ScreenItem> list) {
        if (layoutParams == null) {
            layoutParams = new FlowLayoutParams();
            int space = DensityUtil.dpToPx(getContext(), 4);
            layoutParams.setMargins(0, space, space, space);
        }
        // Stored before the empty check, so a null list makes getItems return null; removeAllViews
        // has already cleared the old chips.
        items = list;
        removeAllViews();
        if (list == null || list.size() == 0) return;
        int space = DensityUtil.dpToPx(getContext(), 4);
        for (int i = 0; i < list.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setTextSize(12f);
            checkBox.setTextColor(getContext().getResources().getColor(R.color.white));
            checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A transparent button drawable hides the check mark, so only the background drawable
            // shows.
            checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            checkBox.setText(list.get(i).text);
            // Set before the listener is attached, so the initial state never reaches
            // checkedListener.
            checkBox.setChecked(list.get(i).checked);
            checkBox.setBackgroundResource(R.drawable.bg_bubble_cb);
            // Clears the checkbox style's minimum height so the padding decides the chip's height.
            checkBox.setMinHeight(0);
            // Gives 8dp of padding horizontally and 2dp vertically. space / 2 is integer division,
            // so 6px of space gives 3px.
            checkBox.setPadding(space * 2, space / 2, space * 2, space / 2);
            checkBox.setOnCheckedChangeListener(checkedListener);
            addView(checkBox, layoutParams);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCallback(EventListener<ScreenView> callback) {
        this.callback = callback;
    }

    public List<ScreenItem> getItems() {
        return items;
    }
}
