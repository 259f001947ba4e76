package com.welratra.wallet.ui.app.friendmoney;

/**
 * Which detail screen OrderDetailActivity shows. The three screens are numbered from 1 so that
 * values()[type - 1] == type (start() stores type - 1 as an index). The other names are the
 * callers' names for one of the three.
 */
public final class OrderDetailType {
    /** A lend order (LendDetailFragment). */
    public static final int LEND = 1;
    /** A borrow order (LoanDetailFragment). */
    public static final int LOAN = 2;
    /** A QZG order (QzgOrderDetailFragment). */
    public static final int QZG = 3;

    public static final int BORROW = LOAN;
    public static final int PUBLIC_BORROW = LOAN;
    /** A borrow record without QZG extra. */
    public static final int DEFAULT = LOAN;
    /** A borrow record made from a QZG order. */
    public static final int EXTRA = QZG;
    public static final int SHOP_ORDER = QZG;
    /** Lend records, open or finished. */
    public static final int TYPE_A = LEND;
    public static final int TYPE_B = LEND;
    public static final int VIEW_DETAIL = LEND;

    private OrderDetailType() {
    }

    public static int[] values() {
        return new int[] {LEND, LOAN, QZG};
    }
}
