/*
 * Shows one string in the txt_phone label and handles a tap on the row.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

public final class StringViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public StringViewHolder(StringAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        this.label = ((TextView) itemView.findViewById(R.id.txt_phone));
    }

    @Override
    public final void onClick(View view) {
        // The listener is optional. When it is set, it receives the item at the row's current
        // adapter position, and the dialog is dismissed in either case.
        if (this.adapter.owner.listener != null) {
            String item = this.adapter.owner.items.get(this.getAdapterPosition());
            this.adapter.owner.listener.onStringSelected(item);
        }
        this.adapter.owner.dismiss();
    }

    final StringAdapter adapter;
    public TextView label;
}
