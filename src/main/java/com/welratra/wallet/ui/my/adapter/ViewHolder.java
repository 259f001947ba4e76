/*
 * Caches the eight TextViews of one item_my_issue row so a recycled row skips the findViewById
 * lookups. Fields are package-visible so LendOrderAdapter can write them directly.
 */
package com.welratra.wallet.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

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

    /**
     * Field names map to these layout ids: actionButton is share, actionText is lend_or_borrow,
     * rateText is interest, lifetimeText is deadline, remainingText is remain_money, amountText is
     * lend_money, statusView is lending_state and tagView is borrow_type. Each view is cast to
     * TextView.
     */
    public ViewHolder(LendOrderAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.tagView = (TextView)itemView.findViewById(R.id.borrow_type);
        this.rateText = (TextView)itemView.findViewById(R.id.interest);
        this.lifetimeText = (TextView)itemView.findViewById(R.id.deadline);
        this.remainingText = (TextView)itemView.findViewById(R.id.remain_money);
        this.amountText = (TextView)itemView.findViewById(R.id.lend_money);
        this.actionText = (TextView)itemView.findViewById(R.id.lend_or_borrow);
        this.statusView = (TextView)itemView.findViewById(R.id.lending_state);
        this.actionButton = (TextView)itemView.findViewById(R.id.share);
    }
}
