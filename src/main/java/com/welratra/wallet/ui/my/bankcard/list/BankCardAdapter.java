/*
 * Binds a list of bound bank cards to list rows. Each row shows the bank's icon from the shared
 * BankCardManager, the bank name, and a line made of a card-tail label, the card's tail number,
 * two spaces and a bound-success label. Rows are recycled through a BankCardViewHolder kept in the
 * row view's tag, so child views are looked up only when a row is first inflated.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BankCard;
import com.meg7.widget.CircleImageView;

import java.util.List;

public final class BankCardAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Kept by reference, not copied, so the owner's later changes to this list show up once the
     * adapter is told the data changed.
     */
    private List<BankCard> cards;

    private BankCardManager iconLoader;

    @Override
    public final Object getItem(int position) {
        return this.getCard(position);
    }

    public BankCardAdapter(Context context, List<BankCard> cards, BankCardManager iconLoader) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.cards = cards;
        this.iconLoader = iconLoader;
    }

    @Override
    public final int getCount() {
        return cards.size();
    }

    public final BankCard getCard(int position) {
        return cards.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return getCard(position).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BankCardViewHolder holder;
        // First use of a row: inflate the layout, cache its three child views in a new holder and
        // store the holder as the tag, so a recycled convertView skips findViewById.
        if (convertView == null) {
            holder = new BankCardViewHolder(this);
            convertView = this.inflater.inflate(R.layout.item_mine_bankcard, null);
            holder.icon = (CircleImageView) convertView.findViewById(R.id.bank_icon);
            holder.name = (TextView) convertView.findViewById(R.id.bank_name);
            holder.number = (TextView) convertView.findViewById(R.id.bank_detail);
            convertView.setTag(holder);
        } else {
            holder = (BankCardViewHolder) convertView.getTag();
        }

        BankCard bankCard = getCard(position);
        Drawable icon = this.iconLoader.getBankIcon(bankCard.bank_code);
        holder.icon.setImageDrawable(icon);
        holder.name.setText(bankCard.bank_name);
        holder.number.setText(this.context.getResources().getText(R.string.card_tail) + bankCard.tail_number + "  " + this
                .context.getResources().getText(R.string.bound_success));
        return convertView;
    }
}
