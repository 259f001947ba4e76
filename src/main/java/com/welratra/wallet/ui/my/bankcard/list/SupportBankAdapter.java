/*
 * Binds the list of supported banks to rows showing each bank's icon, name and per-transaction
 * limit. Icons come from BankCardManager.getBankIcon, so an unknown bank code still gets the
 * fallback icon. Rows reuse a SupportBankViewHolder stored in the row view's tag, so child views
 * are looked up only when a row is first inflated.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.bankcard.SupportBanksApi;

import java.util.List;

public final class SupportBankAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    private List<SupportBanksApi.SupportBank> banks;

    private BankCardManager iconLoader;

    @Override
    public final Object getItem(int position) {
        return this.getBank(position);
    }

    public SupportBankAdapter(Context context, List<SupportBanksApi.SupportBank> banks, BankCardManager iconLoader) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.banks = banks;
        this.iconLoader = iconLoader;
    }

    @Override
    public final int getCount() {
        return banks.size();
    }

    public final SupportBanksApi.SupportBank getBank(int position) {
        return banks.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return getBank(position).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SupportBankViewHolder holder;
        // Because the layout is inflated with a null parent, the root's XML layout parameters are
        // not applied and the list gives the row default ones.
        if (convertView == null) {
            holder = new SupportBankViewHolder(this);
            convertView = this.inflater.inflate(R.layout.item_supported_bank, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.bank_icon);
            holder.name = (TextView) convertView.findViewById(R.id.bank_name);
            holder.amount = (TextView) convertView.findViewById(R.id.bank_amount);
            convertView.setTag(holder);
        } else {
            holder = (SupportBankViewHolder) convertView.getTag();
        }

        SupportBanksApi.SupportBank bank = getBank(position);
        Drawable icon = this.iconLoader.getBankIcon(bank.code);
        holder.icon.setImageDrawable(icon);
        holder.name.setText(bank.name);
        // Reads as 单笔限额 (per-transaction limit), then the formatted pre_amount, then 元 (yuan). For
        // pre_amount 50000 the text is 单笔限额 + formatPlain(50000) + 元.
        holder.amount.setText("单笔限额" + NumberFormatter.formatPlain(bank
                .pre_amount) + "元");
        return convertView;
    }
}
