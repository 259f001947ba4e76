/*
 * Row holder for the region list that caches the code and name views and treats a tap on the whole
 * row as a selection.
 */
package com.welratra.wallet.ui.account.common.region;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

public final class RegionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final RegionAdapter adapter;

    public TextView codeText;
    public TextView nameText;

    public RegionViewHolder(final RegionAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        codeText = (TextView) itemView.findViewById(R.id.code_value);
        nameText = (TextView) itemView.findViewById(R.id.text_value);
    }

    @Override
    public final void onClick(final View v) {
        final OnRegionSelectedListener listener = adapter.dialog.listener;
        if (listener != null) {
            // getAdapterPosition indexes the same regions list the adapter bound from, so the
            // listener receives the tapped Region.
            listener.onRegionSelected(adapter.dialog.regions.get(getAdapterPosition()));
        }
        // The dialog closes on every tap, even when no listener was set.
        adapter.dialog.getDialog().dismiss();
    }
}
