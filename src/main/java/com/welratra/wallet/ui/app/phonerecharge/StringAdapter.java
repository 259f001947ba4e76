/*
 * Lists the strings in the owning PhoneSelectDialog's items field, one label per row, reading that
 * list on each call; a null list counts as empty. StringViewHolder reaches the dialog's listener
 * and its dismiss method through the owner field.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welratra.wallet.R;

final class StringAdapter extends RecyclerView.Adapter {

    StringAdapter(PhoneSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringViewHolder stringHolder = ((StringViewHolder) holder);
        String item = this.owner.items.get(position);
        stringHolder.label.setText(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_recharge_select_phone, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.owner.items == null ? 0 : this.owner.items.size();
    }

    final PhoneSelectDialog owner;
}
