/*
 * Caches the icon, name and limit views of one supported-bank row so SupportBankAdapter can refill
 * a recycled row without new lookups.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import android.widget.ImageView;
import android.widget.TextView;

public final class SupportBankViewHolder {
    final SupportBankAdapter adapter;
    public ImageView icon;
    public TextView name;
    public TextView amount;

    public SupportBankViewHolder(SupportBankAdapter adapter) {
        this.adapter = adapter;
    }
}
