/*
 * Holds the child views of one coupon row, so CouponAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.welratra.wallet.ui.my.redpacket.coupon;

import android.widget.ImageView;
import android.widget.TextView;

final class CouponViewHolder {

	final CouponAdapter adapter;
	public ImageView icon;
	public TextView amountView;
	public TextView unitView;
	public TextView statusView;
	public TextView quotaView;
	public TextView expiryView;

	CouponViewHolder(CouponAdapter couponAdapter) {
		adapter = couponAdapter;
	}

}
