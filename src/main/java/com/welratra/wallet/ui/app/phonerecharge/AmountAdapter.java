/*
 * Binds each money option from the owning AmountSelectFragment into a row made by
 * AmountViewHolder. It reads the fragment's amounts and selectedAmount fields on every call rather
 * than keeping its own copy. The row whose amount matches selectedAmount gets a check icon beside
 * its discounted price, and every other row has the icon cleared.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.app.phonerecharge.RechargePhoneAmountsApi;

public final class AmountAdapter extends RecyclerView.Adapter {
    public AmountAdapter(AmountSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmountViewHolder amountHolder = (AmountViewHolder) holder;
        RechargePhoneAmountsApi.Money localMoney = this.fragment.amounts.get(position);
        // The face amount is formatted with formatPlain and the discounted price with
        // formatTwoDecimals before each is placed into its string resource.
        amountHolder.amountText.setText(this.fragment.getString(2131230903, new Object[]{NumberFormatter.formatPlain(localMoney.amount)}));
        amountHolder.discountText.setText(this.fragment.getString(2131230904, new Object[]{NumberFormatter.formatTwoDecimals(localMoney.discounted_amount)}));
        // Both branches set the drawables because rows are recycled, and a reused row would
        // otherwise keep an old check icon. selectedAmount is dereferenced for every row, so it
        // must be set before any row binds.
        if (localMoney.amount != this.fragment.selectedAmount.amount) {
            amountHolder.discountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        amountHolder.discountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_duigou, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AmountViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_recharge_select_money, parent, false));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before amounts is assigned.
        if (this.fragment.amounts == null) {
            return 0;
        }
        return this.fragment.amounts.size();
    }

    final AmountSelectFragment fragment;
}
