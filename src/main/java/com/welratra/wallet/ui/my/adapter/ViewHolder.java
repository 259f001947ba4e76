package com.welratra.wallet.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Caches a row's child views once at inflate time, so getView skips repeated findViewById lookups.
 */
final class ViewHolder {
    TextView actionButton;
    TextView actionText;
    TextView amountText;
    TextView lifetimeText;
    TextView rateText;
    TextView remainingText;
    TextView statusView;
    TextView tagView;
    final LendOrderAdapter adapter;

    public ViewHolder(LendOrderAdapter adapter, View itemView) {
        this.adapter = adapter;
        // Every lookup is cast to TextView, including the action button, so the layout must use
        // TextView-compatible views there.
        this.tagView = (TextView)itemView.findViewById(2131428225);
        this.rateText = (TextView)itemView.findViewById(2131428138);
        this.lifetimeText = (TextView)itemView.findViewById(2131428186);
        this.remainingText = (TextView)itemView.findViewById(2131428074);
        this.amountText = (TextView)itemView.findViewById(2131428187);
        this.actionText = (TextView)itemView.findViewById(2131428227);
        this.statusView = (TextView)itemView.findViewById(2131428228);
        this.actionButton = (TextView)itemView.findViewById(2131427563);
    }
}
