package com.welratra.wallet.ui.my.loan.view;

import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

import java.util.Map;

/**
 * The loan part of an order that LoanInfosInOrder shows: amount, lifetime in months, the
 * borrower's text, the base proof entries (title to value) and the time the order was created.
 */
public final class OrderLoanBody {
    public String content;
    public Map<String, String> proofInfo;
    private double amount;
    private int lifetime;
    private long createdTime;

    public static OrderLoanBody fromOrder(QzgOrder order) {
        QzgBorrower borrower = order.getBorrower();
        OrderLoanBody body = new OrderLoanBody();
        body.amount = borrower.getAmount();
        body.lifetime = borrower.getMonths();
        body.content = borrower.getContent();
        body.proofInfo = order.getBaseProofInfo();
        body.createdTime = order.getCreatedTime();
        return body;
    }

    public double getAmount() {
        return amount;
    }

    public int getLifetime() {
        return lifetime;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
