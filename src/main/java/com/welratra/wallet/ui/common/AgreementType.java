package com.welratra.wallet.ui.common;

/**
 * The agreements AgreementActivity can show, as values 1 to 8. CROWD, USER and XJB have their own
 * pages; the others show the loan agreement. Some screens name the same agreement differently:
 * CROWDFUND_AGREEMENT is the crowdfunding agreement, REGISTER the user agreement and FUND the
 * agreement of the XJB fund.
 */
public final class AgreementType {
    public static final int CROWD = 1;
    public static final int USER = 2;
    public static final int XJB = 3;
    public static final int LOAN_AGREEMENT = 4;
    public static final int BORROW = 5;
    public static final int SIGNATURE = 6;
    public static final int TYPE_LOAN_SUPPORT = 7;
    public static final int BANK_CARD = 8;
    public static final int CROWDFUND_AGREEMENT = CROWD;
    public static final int REGISTER = USER;
    public static final int FUND = XJB;

    private static final int[] VALUES = {CROWD, USER, XJB, LOAN_AGREEMENT, BORROW, SIGNATURE,
            TYPE_LOAN_SUPPORT, BANK_CARD};

    private AgreementType() {
    }

    /** All values in order; the value at index i is i + 1. */
    public static int[] values() {
        return VALUES.clone();
    }
}
