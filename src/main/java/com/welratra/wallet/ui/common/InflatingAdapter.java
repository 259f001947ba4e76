/*
 * ArrayAdapter that inflates its own row layout and leaves filling each row to the subclass's
 * bindItem.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class InflatingAdapter<T> extends ArrayAdapter<T> {
    private int layoutRes;

    public InflatingAdapter(Context context, int layoutRes, List<T> objects) {
        // The built-in layout passed to the superclass is not used for rows, since getView
        // inflates layoutRes instead.
        super(context, android.R.layout.simple_list_item_1, objects);
        this.layoutRes = layoutRes;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // A recycled row must carry its ViewHolder as the view tag; only the new-row path
            // creates one.
            holder = (ViewHolder) convertView.getTag();
        }
        T item = getItem(position);
        bindItem(holder, item, position);
        return holder.view;
    }

    /**
     * 填充显示字段
     * @param paramObject : 泛型
     */
    public abstract void bindItem(ViewHolder holder, T paramObject, int position);
}
