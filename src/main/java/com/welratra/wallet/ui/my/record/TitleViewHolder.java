/*
 * Holds the single text view of a group title row; SpaceViewHolder inherits it, so both row
 * layouts are expected to contain an R.id.text view.
 */
package com.welratra.wallet.ui.my.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

class TitleViewHolder extends RecyclerView.ViewHolder {

    final MyDealRecordInfoActivity activity;

    public TextView textView;

    public TitleViewHolder(final MyDealRecordInfoActivity activity, View view) {
        super(view);
        this.activity = activity;

        this.textView = (TextView) view.findViewById(R.id.text);
    }
}
