/*
 * Treats the codes -1 and 2 as errors and every other code as not an error.
 */
package com.welratra.wallet.device;

public final class StatusCheck {
    public static boolean isErrorCode(int code) {
        switch (code) {
            case -1:
            case 2:
                return true;

        }
        return false;

    }

}
