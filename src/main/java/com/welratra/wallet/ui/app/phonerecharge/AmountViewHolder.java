/*
 * Holds one row's amount and price labels and handles taps on the whole row. A tap looks up the
 * Money at the row's current adapter position in the fragment's amounts list. It passes that Money
 * to the listener if one is set, then calls the host activity's onBackPressed.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.phonerecharge.RechargePhoneAmountsApi;

public final class AmountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public AmountViewHolder(AmountAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        this.amountText = ((TextView) itemView.findViewById(R.id.txt_money));
        this.discountText = ((TextView) itemView.findViewById(R.id.txt_price));
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.fragment.listener != null) {
            RechargePhoneAmountsApi.Money money = this.adapter.fragment.amounts.get(this.getAdapterPosition());
            this.adapter.fragment.listener.onAmountSelected(money);
        }
        // This runs even when no listener is set, so every tap goes back.
        this.adapter.fragment.getActivity().onBackPressed();
    }

    public TextView amountText;
    public TextView discountText;
    final AmountAdapter adapter;
}
