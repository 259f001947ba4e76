/*
 * Two-text status bar on a white background, with a left text and a right text. setContent fills
 * both sides from an OrderStatusInfo, while the setters let callers set either side directly.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

/**
 * @description: 订单的状态样式view
 */
public class OrderStatusView extends RelativeLayout {
    private TextView rightText;
    private TextView leftText;

    public OrderStatusView(Context context) {
        super(context);
        initViews();
    }

    public OrderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        setBackgroundResource(android.R.color.white);
        inflate(getContext(), R.layout.view_order_status, this);
        leftText = (TextView) findViewById(R.id.txt_status_left);
        rightText = (TextView) findViewById(R.id.txt_status_right);
    }

    /**
     * @param name 跟随操作人员而更改
     */
    public void setTxtRight(String name) {
        rightText.setText(name);
    }

    /**
     * 设置左侧的文字
     */
    public void setTxtLeft(String name){
        leftText.setText(name);
    }

    /**
     * 操作人名字修改
     */
    public void setTxtRightByActionName(String name) {
        // Formats the id_oper_by_somebody string with the given name and puts it on the right
        // side.
        rightText.setText(getResources().getString(R.string.id_oper_by_somebody, name));
    }

    /**
     *  设置状态文字内容的展示
     */
    public void setContent(OrderStatusInfo statusInfo) {
        // When info is null or both texts are empty, the texts already shown stay; OrderDetailView
        // applies the same check and hides this view in that case.
        if (statusInfo != null && (!TextUtils.isEmpty(statusInfo.statusText) || !TextUtils.isEmpty(statusInfo.statusHint))) {
            setTxtLeft(statusInfo.statusText);
            setTxtRight(statusInfo.statusHint);
        }
    }
}
