/*
 * Maps each RequestState ordinal to a case number: SENDING, FINISHED, FAILED and CANCELING get 1
 * to 4 in that order, and any other state keeps 0.
 */
package com.welratra.wallet.ui.account.fragment;

import com.o.android.nnet.RequestState;

final class NetworkStateSwitchMap {
    static final int[] array = new int[RequestState.values().length];

    static {
        // Each entry has its own try, so a constant missing from RequestState at run time throws
        // NoSuchFieldError and skips only that entry.
        try {
            array[RequestState.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            array[RequestState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            array[RequestState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            array[RequestState.CANCELING.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
