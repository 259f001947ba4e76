/*
 * Fills a table once, at class load, indexed by each ApplyStatus value minus one. APPROVED,
 * AUDITING, REJECTED and NOT_APPLIED get 1 to 4. A constant missing at run time is skipped,
 * leaving its slot at 0.
 */
package com.welratra.wallet.ui.my.personalinfo;

final class PersonalApplyStatusMap {

    static final int[] statusOrdinalMap;

    static {
        statusOrdinalMap = new int[ApplyStatus.values().length];
        try {
            statusOrdinalMap[ApplyStatus.APPROVED - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinalMap[ApplyStatus.AUDITING - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinalMap[ApplyStatus.REJECTED - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinalMap[ApplyStatus.NOT_APPLIED - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
    }

}
