/*
 * Caches one credit order row's avatar, rank, rating bar and name views so CreditOrderAdapter can
 * rebind a recycled row without looking them up again.
 */
package com.welratra.wallet.ui.my.credit;

import android.widget.RatingBar;
import android.widget.TextView;

import com.welratra.wallet.widget.UserPictureView;

public final class CreditOrderViewHolder {
    final CreditOrderAdapter adapter;

    public UserPictureView avatar;

    public TextView rankView;

    public RatingBar ratingBar;

    public TextView nameView;

    public CreditOrderViewHolder(CreditOrderAdapter creditOrderAdapter) {
        adapter = creditOrderAdapter;
    }
}
