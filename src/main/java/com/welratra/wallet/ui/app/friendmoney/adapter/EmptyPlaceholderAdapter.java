/*
 * Supplies a single filler row with no data: a full-width strip 10 pixels tall with a fixed gray
 * background.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.welratra.wallet.R;

public final class EmptyPlaceholderAdapter extends BaseAdapter {

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Object getItem(int position) {
        // No data backs the row, so the item is null and its id is 0.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call instead of reusing convertView.
        LinearLayout view = new LinearLayout(parent.getContext());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 10);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.color.gray_ebebeb);
        return view;
    }
}
