/*
 * Holds the key and value text views of one detail entry row, looked up once by id so that
 * InfoAdapter can set them on each bind.
 */
package com.welratra.wallet.ui.my.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

final class KeyValueViewHolder extends RecyclerView.ViewHolder {

    final MyDealRecordInfoActivity activity;

    public TextView keyText;
    public TextView valueText;

    public KeyValueViewHolder(final MyDealRecordInfoActivity activity, View view) {
        super(view);
        this.activity = activity;

        this.keyText = (TextView) view.findViewById(R.id.id_key);
        this.valueText = (TextView) view.findViewById(R.id.id_value);
    }
}
