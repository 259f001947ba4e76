/*
 * Caches an item view's children by id so a found view is looked up once, and sets itself as that
 * view's tag.
 */
package com.welratra.wallet.ui.common;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public final class ViewHolder {

    public View view;

    private SparseArray<View> views;

    public ViewHolder(View _view) {
        view = _view;
        views = new SparseArray<View>();
        view.setTag(this);
    }

    public <T extends View> T findView(int id) {
        View returnView = views.get(id);
        // A null result is cached too, but null reads as a miss, so an absent id is looked up
        // again on each call.
        if (null == returnView) {
            returnView = view.findViewById(id);
            views.put(id, returnView);
        }

        return (T) returnView;
    }

    public ViewHolder setText(int id, CharSequence text) {
        TextView textView = (TextView) findView(id);
        textView.setText(text);
        return this;
    }

}
