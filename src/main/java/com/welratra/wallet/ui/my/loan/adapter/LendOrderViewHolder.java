/*
 * Caches the views of one item_lend_order row so a recycled row is not searched again with
 * findViewById. LendOrderAdapter and BorrowOrderAdapter create it and store it in the row's tag,
 * and LendOrderAdapter.bindItem writes to its package-private fields.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.UserPictureView;

public final class LendOrderViewHolder {
    UserPictureView userPicture;
    TextView nameText;
    TextView repaymentTypeText;
    TextView lifetimeText;
    TextView rateText;
    TextView amountText;
    RatingBar ratingBar;
    /**
     * Label for the remaining amount shown in amountText. bindItem sets its text for each order.
     */
    TextView remainLabel;

    /**
     * The view must contain these ids, because findViewById returns null for any id it lacks.
     */
    public LendOrderViewHolder(View convertView) {
        userPicture = (UserPictureView) convertView.findViewById(R.id.image_user_head_picture2);
        ratingBar = (RatingBar) convertView.findViewById(R.id.rating_user_level);
        nameText = (TextView) convertView.findViewById(R.id.text_user_nickname2);
        rateText = (TextView) convertView.findViewById(R.id.text_rate);
        lifetimeText = (TextView) convertView.findViewById(R.id.text_lifetime);
        repaymentTypeText = (TextView) convertView.findViewById(R.id.text_repayment_type);
        remainLabel = (TextView) convertView.findViewById(R.id.text_amount_remain_label);
        amountText = (TextView) convertView.findViewById(R.id.text_remain_amount);
    }
}
