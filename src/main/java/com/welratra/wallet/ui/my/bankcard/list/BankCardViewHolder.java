/*
 * Caches the icon, name and number views of one bank-card row so BankCardAdapter can refill a
 * recycled row without looking them up again.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import android.widget.TextView;

import com.meg7.widget.CircleImageView;

public final class BankCardViewHolder {
    final BankCardAdapter adapter;
    public CircleImageView icon;
    public TextView name;
    public TextView number;

    public BankCardViewHolder(BankCardAdapter adapter) {
        this.adapter = adapter;
    }
}
