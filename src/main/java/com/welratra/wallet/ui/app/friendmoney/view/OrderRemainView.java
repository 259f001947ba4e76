/*
 * Header card that shows an order's amount, its term in months, and either the remaining days or a
 * status. setData derives these values from an order and writes them straight to the text views.
 * setContent instead copies four prepared strings into the amount, months, remain and status
 * views.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

/**
 * @description: 剩余时间的组件
 */
public class OrderRemainView extends RelativeLayout {
    private TextView titleView;
    private TextView amountView;
    private TextView labelView;
    private TextView monthsView;
    private TextView remainView;
    private TextView statusView;

    public OrderRemainView(Context context) {
        super(context);
        initViews();
    }

    public OrderRemainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderRemainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_order_remain, this);
        setBackgroundResource(android.R.color.white);
        titleView = (TextView) findViewById(R.id.txt_remain_title);
        amountView = (TextView) findViewById(R.id.txt_remain_amount);
        labelView = (TextView) findViewById(R.id.txt_remain_amount_label);
        monthsView = (TextView) findViewById(R.id.txt_remain_months);
        remainView = (TextView) findViewById(R.id.txt_remain_remain);
        statusView = (TextView) findViewById(R.id.txt_remain_status);
    }

    /**
     * 设置内容
     */
    public void setContent(OrderRemainInfo remainInfo) {
        // A null info leaves every text as it was.
        if (remainInfo != null) {
            amountView.setText(remainInfo.label);
            monthsView.setText(remainInfo.value);
            remainView.setText(remainInfo.hint);
            statusView.setText(remainInfo.extra);
        }
    }

    public void setData(QzgOrder order) {
        // The OrderBriefInfo object only collects the formatted values before they are set on the
        // views below.
        OrderBriefInfo info = new OrderBriefInfo();
        info.title = NumberFormatter.formatShortDecimal(order.getBorrower().getAmount());
        info.subtitle = order.getBorrower().getMonths() + SystemConfig.getInstance().getString(R.string.post_months);
        // The day count is DateUtils.daysBetween of the expiry time, placed into the
        // order_remain_hint_format string.
        info.remark = String.format(SystemConfig.getInstance().getString(R.string.order_remain_hint_format), DateUtils.daysBetween(order.getExpireTime()));
        info.count = order.getStatusRes();

        amountView.setText(info.title);
        labelView.setText(getResources().getString(R.string.order_amount));
        monthsView.setText(info.subtitle);
        // Remaining days show only for a waiting order with a positive expiry time; any other
        // order shows info.count, which comes from getStatusRes, in the same view.
        if (order.getExpireTime() > 0 &&  order.isWaiting()) {
            remainView.setText(info.remark);
        } else {
            remainView.setText(info.count);
        }
    }
}
