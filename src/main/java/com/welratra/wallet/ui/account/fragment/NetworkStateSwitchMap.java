package com.welratra.wallet.ui.account.fragment;

import com.o.android.nnet.NetworkRequestState;

/**
 * Maps each request state's ordinal to a case number, from 1 to 4. States not listed keep 0.
 */
final class NetworkStateSwitchMap {
    static final int[] array = new int[NetworkRequestState.values().length];

    static {
        // If a state constant is missing at run time, its entry is skipped instead of failing
        // class initialisation.
        try {
            array[NetworkRequestState.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            array[NetworkRequestState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            array[NetworkRequestState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            array[NetworkRequestState.CANCELING.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
