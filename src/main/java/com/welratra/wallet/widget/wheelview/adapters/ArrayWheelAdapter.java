package com.welratra.wallet.widget.wheelview.adapters;

import android.content.Context;
import android.graphics.Color;

/**
 * Items of a WheelView taken from an array; each row shows the item's toString(). textSize is in
 * sp, textColor an ARGB colour.
 */
public class ArrayWheelAdapter<T> {
    public int textSize = 24;
    public int textColor = Color.BLACK;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return "";
        }
        return items[index].toString();
    }
}
