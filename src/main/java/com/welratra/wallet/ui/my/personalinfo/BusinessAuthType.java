package com.welratra.wallet.ui.my.personalinfo;

/**
 * Row types of the apply screens: a FINISHED item shows no icon and takes no clicks, an
 * UNFINISHED one shows the arrow.
 * @see AuthState
 */
public final class BusinessAuthType {

    public static final int FINISHED = AuthState.CERTIFIED, UNFINISHED = AuthState.PENDING;

    private BusinessAuthType() {
    }
}
