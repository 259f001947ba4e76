/*
 * Integer codes for the account kind, PERSONAL as 1 and ENTERPRISE as 2, kept in
 * AuthStateHolder.accountType.
 */
package com.welratra.wallet.ui.my.personalinfo;

/**
 * 用户账户类型
 * @see ApplyStatus
 * @see AuthStateHolder
 */
public final class AccountType {

    public static final int PERSONAL = 1, ENTERPRISE = 2;

    private static final int[] VALUES = {PERSONAL, ENTERPRISE};

    protected AccountType() {
    }
}
