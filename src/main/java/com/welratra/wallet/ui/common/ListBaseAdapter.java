/*
 * Base list adapter over a raw item list that supplies the count, item lookup and position-as-id,
 * leaving getView to subclasses. setItems copies into the current list and refreshes; clearItems
 * empties it without notifying.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter extends BaseAdapter {

    public List items = new ArrayList();

    public Context context;

    public LayoutInflater inflater;

    public ListBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, so later setItems and clearItems change that list too; a
     * null list gives a count of 0.
     */
    public ListBaseAdapter(Context context, List items) {
        this(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null list is ignored and leaves items unchanged.
     */
    public final void setItems(List list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        if (items != null) items.clear();
    }
}
