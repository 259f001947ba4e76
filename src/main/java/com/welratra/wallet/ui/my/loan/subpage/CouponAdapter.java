/*
 * Binds coupons into the coupon picker list using the item_coupon layout. The row whose position
 * equals the dialog's selectedIndex is marked activated, and each row gets a CouponClickListener
 * for its position. The last row is treated as the choice not to use a coupon and shows only that
 * label. Every other row shows the amount label, face value, expiry date and quota text.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.Coupon;
import com.welratra.wallet.ui.common.InflatingAdapter;
import com.welratra.wallet.ui.common.ViewHolder;

import java.util.List;

final class CouponAdapter extends InflatingAdapter {

    final CouponSelectDialog dialog;
    CouponAdapter(CouponSelectDialog dialog,Context context, List data) {
        super(context, R.layout.item_coupon, data);
        this.dialog = dialog;
    }

    @Override
    public final void bindItem(ViewHolder holder, Object data, int position) {
        Coupon mCoupon = (Coupon) data;
        // Activation is set on both branches so every bind reflects the current selectedIndex, not
        // an earlier one.
        if (position == dialog.selectedIndex) {
            holder.view.setActivated(true);
        } else {
            holder.view.setActivated(false);
        }
        // A new listener is made on each bind so it carries this row's position.
        holder.view.setOnClickListener(new CouponClickListener(this, position));
//增加一条不使用优惠券,所以在这要判断一下
        if (position == getCount() - 1) {
            // 不使用优惠券
            holder.findView(R.id.tv_not_used_coupon).setVisibility(View.VISIBLE);
            // INVISIBLE keeps the value label's space, so the last row keeps the same height as
            // the others.
            holder.findView(R.id.tv_value_label).setVisibility(View.INVISIBLE);
        } else {
            holder.findView(R.id.tv_not_used_coupon).setVisibility(View.GONE);
            holder.findView(R.id.tv_value_label).setVisibility(View.VISIBLE);
            //跟着接口id只显示得金额和金额 label,已经有效日期
            holder.setText(R.id.hyq_amount_label_tv,dialog.getString(R.string.amount));
            holder.setText(R.id.hyq_amount_tv, NumberFormatter.formatShortDecimal(mCoupon.getFaceValue()));
            // The expiry date is passed as milliseconds and formatted as a dotted date.
            holder.setText(R.id.hyq_valid_date_tv,dialog.getString(R.string.coupon_use_valid_time,
                    DateUtils.formatDotDate(mCoupon.getExpiryDate().getTime())));
            // The quota is formatted the same way as the face value before being put into the
            // coupon name string.
            String quotaString = NumberFormatter.formatShortDecimal(mCoupon.getQuota());
            holder.setText(R.id.hyq_value_label_tv,dialog.getString(R.string.coupon_name, quotaString));
        }

    }
}
