/*
 * Holds a table indexed by RequestState ordinal: SENDING 1, FINISHED 2, FAILED 3, CANCELING 4, and
 * 0 for any other state, which the switches send to default.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.o.android.nnet.RequestState;

// Maps request states to the case numbers used by the state listeners.
final class NetStateMapping {
    static final int[] MAPPING;

    static {
        MAPPING = new int[RequestState.values().length];
        // Each entry is set in its own try, so a missing enum constant only drops that entry
        // instead of failing class setup.
        try {
            MAPPING[RequestState.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            MAPPING[RequestState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            MAPPING[RequestState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            MAPPING[RequestState.CANCELING.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
