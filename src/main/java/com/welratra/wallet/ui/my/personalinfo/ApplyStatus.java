package com.welratra.wallet.ui.my.personalinfo;

/**
 * 申请/认证状态
 * <p/>
 * Local codes start at 1, so 0 means no status loaded yet. The server's codes 0 to 3 are the
 * indexes into values(). Each state has the names its screens use: an application is NOT_APPLIED,
 * AUDITING, FAILED or SUCCESS, an item is NONE, SUBMITTED, REJECTED or VERIFIED.
 * @see AccountType
 * @see AuthStateHolder
 */
public final class ApplyStatus {

    public static final int NOT_APPLIED = 1, AUDITING = 2, FAILED = 3, SUCCESS = 4;

    public static final int NONE = NOT_APPLIED;
    public static final int SUBMITTED = AUDITING, REVIEWING = AUDITING;
    public static final int REJECTED = FAILED;
    public static final int VERIFIED = SUCCESS, APPROVED = SUCCESS;

    private static final int[] VALUES = {NOT_APPLIED, AUDITING, FAILED, SUCCESS};

    private ApplyStatus() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
