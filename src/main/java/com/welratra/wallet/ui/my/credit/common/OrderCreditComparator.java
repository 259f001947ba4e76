/*
 * Orders CreditOrder entries by credit from high to low by subtracting the first credit from the
 * second; for example, 80 against 50 gives -30, so 80 sorts first.
 */
package com.welratra.wallet.ui.my.credit.common;

import com.welratra.wallet.ui.my.credit.model.CreditOrder;

import java.util.Comparator;

/**
 * CreditOrder 的比较器：根据信用分数 降序
 */
final class OrderCreditComparator implements Comparator {
    final CreditSummary summary;

    private OrderCreditComparator(CreditSummary summary) {
        this.summary = summary;
    }

    OrderCreditComparator(CreditSummary summary, byte unused) {
        this(summary);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        CreditOrder creditOrder = (CreditOrder) o1;
        CreditOrder creditOrder1 = (CreditOrder) o2;
        return creditOrder1.getCredit() - creditOrder.getCredit();
    }
}
