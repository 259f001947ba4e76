package com.welratra.wallet.ui.my.loan.view;

/**
 * Maps each LoanAction to the case that ActionClickListener and ConfirmDialogListener run for it:
 * 1 re-posts the borrow, 2 and 3 cancel the order (lender's and borrower's texts), 4 finishes it,
 * 5 and 8 release it (borrower's and lender's texts), 6 takes it, 7 opens verification and 11
 * deals it.
 */
final class LoanSwitchMap {
    static final int[] typeCodes = new int[LoanAction.values().length];

    static {
        typeCodes[LoanAction.DELETE_LEND - 1] = 2;
        typeCodes[LoanAction.DELETE_BORROW - 1] = 3;
        typeCodes[LoanAction.FINISH_ORDER - 1] = 4;
        typeCodes[LoanAction.KEEP_ORDER - 1] = 5;
        typeCodes[LoanAction.UPDATE_BORROW - 1] = 1;
        typeCodes[LoanAction.DELETE_BID - 1] = 8;
        typeCodes[LoanAction.EDIT_BID - 1] = 7;
        typeCodes[LoanAction.TAKE_ORDER - 1] = 6;
        typeCodes[LoanAction.DEAL_ORDER - 1] = 11;
        typeCodes[LoanAction.CONFIRM_ORDER - 1] = 11;
    }

    private LoanSwitchMap() {
    }
}
