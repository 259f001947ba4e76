package com.welratra.wallet.ui.my.loan.view;

/**
 * The LoanAction behind each button that BorrowRequestStateView offers. Sending, re-sending or
 * resubmitting a borrow request re-posts it; a lender takes the order (a shopkeeper deals it);
 * the lender of a waiting order finishes or gives it up; the borrower keeps (releases) or
 * confirms the lender's loan.
 */
final class ButtonTexts {
    static final int ORDER_DETAIL = LoanAction.UPDATE_BORROW;
    static final int FRIEND_ORDER_DETAIL = LoanAction.UPDATE_BORROW;
    static final int RESUBMIT = LoanAction.UPDATE_BORROW;
    static final int FEE = LoanAction.TAKE_ORDER;
    static final int SHOP_FEE = LoanAction.DEAL_ORDER;
    static final int LENDER_PRIMARY = LoanAction.FINISH_ORDER;
    static final int LENDER_SECONDARY = LoanAction.DELETE_BID;
    static final int REFUSE_LOAN = LoanAction.KEEP_ORDER;
    static final int ACCEPT_LOAN = LoanAction.CONFIRM_ORDER;

    private ButtonTexts() {
    }
}
