package com.welratra.wallet.ui.my.personalinfo;

/**
 * Icon type of an AuthenticationView row: PENDING shows an arrow, NORMAL the video icon and
 * CERTIFIED no icon. DEFAULT keeps the icon of the layout.
 * @see BusinessAuthTypeMap
 */
public final class AuthState {

    public static final int DEFAULT = 1, PENDING = 2, NORMAL = 3, CERTIFIED = 4;

    private static final int[] VALUES = {DEFAULT, PENDING, NORMAL, CERTIFIED};

    private AuthState() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
