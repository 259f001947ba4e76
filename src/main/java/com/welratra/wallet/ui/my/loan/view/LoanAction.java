package com.welratra.wallet.ui.my.loan.view;

/**
 * The actions an order's buttons run, numbered from 1: LoanSwitchMap and LoanStateSwitchMap index
 * their tables by action - 1. LoanActionHandler.createActionListener takes one of these.
 */
final class LoanAction {
    static final int DELETE_LEND = 1;
    static final int DELETE_BORROW = 2;
    static final int FINISH_ORDER = 3;
    static final int KEEP_ORDER = 4;
    static final int UPDATE_BORROW = 5;
    static final int DELETE_BID = 6;
    static final int EDIT_BID = 7;
    static final int TAKE_ORDER = 8;
    static final int DEAL_ORDER = 9;
    static final int CONFIRM_ORDER = 10;

    private static final int[] VALUES = {DELETE_LEND, DELETE_BORROW, FINISH_ORDER, KEEP_ORDER,
            UPDATE_BORROW, DELETE_BID, EDIT_BID, TAKE_ORDER, DEAL_ORDER, CONFIRM_ORDER};

    static int[] values() {
        return VALUES.clone();
    }

    private LoanAction() {
    }
}
