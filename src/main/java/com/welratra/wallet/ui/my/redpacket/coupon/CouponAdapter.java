/*
 * Binds a list of coupon records to ListView rows. The constructor loads the drawables, colors,
 * labels and two formatters once, and getView reuses them for every row. Rows are recycled through
 * a CouponViewHolder kept as the view's tag. The status code picks the row's look. Statuses 1 and
 * 2 get a highlighted style with a label. Statuses 0 and 3 get a greyed style with the label
 * hidden. Amount, quota and expiry text are set on every row whatever the status.
 */
package com.welratra.wallet.ui.my.redpacket.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIBeans.CouponBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class CouponAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<CouponBean> coupons;
	private Drawable disabledBackground;
	private Drawable highlightBackground;
	private int disabledTextColor;
	private int highlightTextColor;
	private int normalTextColor;

	private SimpleDateFormat dateFormat;
	private DecimalFormat amountFormat;

	private String statusLabelOne;
	private String statusLabelTwo;
	private String statusLabelThree;
	private String expiryFormat;

	public CouponAdapter(Context c, ArrayList<CouponBean> l) {
		// "#.##" prints at most two fraction digits and drops trailing zeros, so 10.50 shows as
		// "10.5" and 20.0 as "20".
		amountFormat = new DecimalFormat("#.##");
		// Expiry dates print as a four-digit year, then a two-digit month and day, separated by
		// dots.
		dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

		context = c;
		coupons = l;

		// Each row shares these backgrounds and colors, so rows differ only by which ones their
		// status selects.
		highlightBackground = c.getResources().getDrawable(
				R.drawable.icon_coupon_available);
		disabledBackground = c.getResources().getDrawable(
				R.drawable.icon_coupon_disabled);

		highlightTextColor = c.getResources().getColor(R.color.coupon_text_red);
		disabledTextColor = c.getResources().getColor(R.color.coupon_text_grey);
		normalTextColor = c.getResources().getColor(R.color.text_black);

		statusLabelOne = c.getResources().getString(
				R.string.coupon_status_center);
		statusLabelTwo = c.getResources().getString(R.string.coupon_status_my);
		statusLabelThree = c.getResources()
				.getString(2131232315);
		// The expiry text is a format pattern that getView fills with the formatted date through
		// String.format.
		expiryFormat = c.getResources().getString(R.string.coupon_expiry_date);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView shows no rows.
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public Object getItem(int p) {
		return null;
	}

	@Override
	public long getItemId(int p) {
		return 0;
	}

	@Override
	public View getView(int p, View c, ViewGroup q) {
		// The record is read by position, so p must be below getCount.
		CouponBean item = coupons.get(p);
		// Only a new row inflates the layout and looks up its children. A recycled row brings its
		// holder back through the tag.
		if (c == null) {
			CouponViewHolder holder = new CouponViewHolder(this);
			c = View.inflate(context, R.layout.coupon_item, null);

			holder.icon = (ImageView) c.findViewById(R.id.icon);
			holder.amountView = (TextView) c.findViewById(R.id.value);
			holder.unitView = (TextView) c.findViewById(R.id.unit);
			holder.statusView = (TextView) c.findViewById(R.id.status);
			holder.quotaView = (TextView) c.findViewById(R.id.quota);
			holder.expiryView = (TextView) c.findViewById(R.id.expiry_date);
			c.setTag(holder);
		}

		CouponViewHolder holder = (CouponViewHolder) c.getTag();
		// Visibility is restored first because a recycled row may have been hidden by the greyed
		// case.
		holder.statusView.setVisibility(View.VISIBLE);

		// Values other than 0 to 3 set no style, so the row keeps whatever style the recycled view
		// last had.
		switch (item.status) {
		case 1:
			holder.statusView.setText(statusLabelOne);
			applyHighlightStyle(holder);
			break;
		case 2:
			holder.statusView.setText(statusLabelTwo);
			applyHighlightStyle(holder);
			break;
		case 0:
		case 3:
			holder.statusView.setVisibility(View.GONE);
			holder.icon.setBackgroundDrawable(disabledBackground);
			// In the greyed style the amount keeps the normal text color while the unit and quota
			// turn grey.
			holder.amountView.setTextColor(normalTextColor);
			holder.unitView.setTextColor(disabledTextColor);
			holder.statusView.setTextColor(disabledTextColor);
			holder.quotaView.setTextColor(disabledTextColor);
			break;
		}

		// A face value of 5.0 shows as "5", and a quota of 99.99 is placed into the quota string
		// as "99.99".
		holder.amountView.setText(amountFormat.format(item.faceValue));
		holder.expiryView.setText(String.format(expiryFormat,
				dateFormat.format(item.expiryDate)));
		holder.quotaView.setText(String.format(
				context.getString(R.string.coupon_quota),
				amountFormat.format(item.quota)));
		return c;
	}

	/**
	 * Gives every text view except expiry the highlight color, and gives the icon the
	 * available-coupon background.
	 */
	private void applyHighlightStyle(CouponViewHolder h) {
		h.icon.setBackgroundDrawable(highlightBackground);
		h.amountView.setTextColor(highlightTextColor);
		h.unitView.setTextColor(highlightTextColor);
		h.statusView.setTextColor(highlightTextColor);
		h.quotaView.setTextColor(highlightTextColor);
	}
}
