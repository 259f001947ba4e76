/*
 * Caches the child views of one funded-order row so CfMyFundedAdapter can rebind a recycled row
 * without repeated lookups. The constructor finds each view once by id in the inflated row, and
 * the adapter stores the holder as the row's tag.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.RoundProgressView;
import com.welratra.wallet.widget.UserPictureView;

final class CfOrderViewHolder {
    final CfMyFundedAdapter adapter;
    UserPictureView avatar;
    TextView nameText;
    TextView titleText;
    final TextView dateText;
    TextView amountText;
    final RoundProgressView progressView;
    View divider;

    public CfOrderViewHolder(CfMyFundedAdapter adapter, View itemView) {
        this.adapter = adapter;
        avatar = (UserPictureView) itemView.findViewById(R.id.avatar_my_cf);
        nameText = (TextView) itemView.findViewById(R.id.name_my_cf);
        titleText = (TextView) itemView.findViewById(R.id.title_my_cf);
        dateText = (TextView) itemView.findViewById(R.id.created_time);
        amountText = (TextView) itemView.findViewById(R.id.amount_my_cf);
        // The cast expects the amountProgressWrap view in the row layout to be a
        // RoundProgressView.
        progressView = (RoundProgressView) itemView.findViewById(R.id.amountProgressWrap);
        divider = itemView.findViewById(R.id.divider_my_cf);
    }
}
