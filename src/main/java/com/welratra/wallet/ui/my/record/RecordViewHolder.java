/*
 * Holds the header row views of the detail screen, namely the avatar, title, status and amount,
 * found once by id in the inflated layout so that InfoAdapter's record case can fill them on every
 * bind without looking them up again.
 */
package com.welratra.wallet.ui.my.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.UserPictureView;

final class RecordViewHolder extends RecyclerView.ViewHolder {

    final MyDealRecordInfoActivity activity;

    public UserPictureView avatar;
    public TextView titleText;
    public TextView statusText;
    public TextView amountText;

    public RecordViewHolder(final MyDealRecordInfoActivity activity, View view) {
        super(view);
        this.activity = activity;

        this.avatar = (UserPictureView) view.findViewById(R.id.id_user_avatar);
        this.titleText = (TextView) view.findViewById(R.id.id_title);
        this.statusText = (TextView) view.findViewById(R.id.id_status);
        this.amountText = (TextView) view.findViewById(R.id.id_amount);
    }
}
