/*
 * Fills a table once, at class load, indexed by each AuthState value minus one, with case numbers
 * 1 to 3. A constant missing at run time is skipped, leaving its slot at 0.
 */
package com.welratra.wallet.ui.my.personalinfo;

final class BusinessAuthTypeMap {

    static final int[] typeOrdinalMap;

    static {
        typeOrdinalMap = new int[AuthState.values().length];
        try {
            typeOrdinalMap[AuthState.PENDING - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinalMap[AuthState.NORMAL - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinalMap[AuthState.CERTIFIED - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
