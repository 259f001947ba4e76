/*
 * Stacks an order's summary sections: the remaining-time header, loan info, credit, settings,
 * status and proofs. The constructor inflates the layout and hides the header, credit, settings
 * and status sections. setOrder then fills the header, loan info, credit and proofs from one
 * order. setSettings and setStatus show their sections only when they are given content. Each
 * optional section is shown or hidden together with its container view.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.my.loan.view.LoanInfosInOrder;
import com.welratra.wallet.ui.my.loan.view.OrderLoanBody;
import com.welratra.wallet.ui.my.loan.view.ProofListView;

public final class OrderDetailView extends LinearLayout {
    private OrderRemainView remainView;
    private OrderStatusView statusView;
    private OrderCreditView creditView;
    private OrderSettingsView settingsView;
    private LoanInfosInOrder loanInfosView;

    private View creditContainer;
    private View settingsContainer;
    private View statusContainer;

    private ProofListView proofListView;

    public OrderDetailView(Context context) {
        super(context, null, 0);

        setBackgroundResource(R.color.gray);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(context, R.layout.view_order_detail, this);
        remainView = (OrderRemainView) findViewById(R.id.order_remain);
        statusView = (OrderStatusView) findViewById(R.id.order_status);
        creditView = (OrderCreditView) findViewById(R.id.order_credit);
        loanInfosView = (LoanInfosInOrder) findViewById(R.id.order_loan_infos);
        settingsView = (OrderSettingsView) findViewById(R.id.order_settings);
        creditContainer = findViewById(R.id.container_credit);
        settingsContainer = findViewById(R.id.container_settings);
        statusContainer = findViewById(R.id.container_status);
        proofListView = (ProofListView) findViewById(R.id.order_proofs);

        // Until setters run, these four sections stay hidden.
        remainView.setVisibility(GONE);
        hideCredit();
        hideSettings();
        hideStatus();
    }


    public void setOrder(QzgOrder order) {
        remainView.setVisibility(VISIBLE);
        remainView.setData(order);

        // Only the settings container is made visible here; settingsView itself stays hidden until
        // setSettings gets non-null info.
        settingsContainer.setVisibility(VISIBLE);
        loanInfosView.fillLoanInfo(OrderLoanBody.fromOrder(order), true);

        CreditInfo info = new CreditInfo();
        info.expanded = order.isLender();
        // The other user's phone becomes the credit subtitle only when this user is the lender;
        // otherwise subtitle stays unset.
        if (info.expanded) {
            info.subtitle = order.getOtherUser().getPhone();
        }
        info.report = order.getCreditReport();
        // info is never null here, so setOrder always shows the credit section.
        setCredit(info);

        proofListView.bindOrder(order, ProofListView.resolveRole(order));
    }

    /**
     * 设置征信信息
     */
    public void setCredit(CreditInfo info) {
        // null hides both the credit view and its container.
        if (info == null) {
            hideCredit();
        } else {
            creditView.setVisibility(VISIBLE);
            creditContainer.setVisibility(VISIBLE);
            creditView.setContent(info);
        }
    }

    /**
     * 设置设置相关信息
     */
    public void setSettings(OrderSettingsInfo info) {
        if (info == null) {
            hideSettings();
        } else {
            settingsView.setVisibility(VISIBLE);
            settingsContainer.setVisibility(VISIBLE);
            settingsView.setContent(info);
        }
    }

    /**
     * 设置订单的状态的文字信息
     */
    public void setStatus(OrderStatusInfo info){
        // The section shows only when statusText or statusHint is non-empty; null info, or two
        // empty texts, hides it. This is the same check OrderStatusView.setContent uses.
        if(info != null && (!TextUtils.isEmpty(info.statusText) || !TextUtils.isEmpty(info.statusHint))){
            statusContainer.setVisibility(VISIBLE);
            statusView.setVisibility(VISIBLE);
            statusView.setContent(info);
        }else{
            hideStatus();
        }
    }

    private void hideCredit() {
        creditContainer.setVisibility(GONE);
        creditView.setVisibility(GONE);
    }

    private void hideSettings() {
        settingsContainer.setVisibility(GONE);
        settingsView.setVisibility(GONE);
    }

    private void hideStatus(){
        statusContainer.setVisibility(GONE);
        statusView.setVisibility(GONE);
    }
}
