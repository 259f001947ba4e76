package com.welratra.wallet.ui.my.loan.view;

/**
 * The viewer's role in an order, as ProofListView.resolveRole gives it: the borrower, the lender,
 * or anyone else (a visitor, who may look but take no action).
 */
public final class OrderRole {
    public static final int BORROWER = 1;
    public static final int LENDER = 2;
    public static final int VISITOR = 3;

    private OrderRole() {
    }
}
