package com.welratra.wallet.ui.my.personalinfo;

/**
 * 理财师认证状态, as the personal info header shows it. A failed application can be made again, so
 * it shares the code of NOT_APPLIED; REVIEWING is AUDITING.
 * @see PersonalInfoHeaderView#setMnyMgrStatus(int)
 */
public final class MnyMgrStatus {

    public static final int NOT_APPLIED = 1, AUDITING = 2, APPROVED = 3;

    public static final int FAILED = NOT_APPLIED, REVIEWING = AUDITING;

    private static final int[] VALUES = {NOT_APPLIED, AUDITING, APPROVED};

    private MnyMgrStatus() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
