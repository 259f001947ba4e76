/*
 * Maps each MnyMgrStatus value minus one to a case number: AUDITING 1, NOT_APPLIED 2, APPROVED 3.
 * PersonalInfoHeaderView.setMnyMgrStatus switches on this table, and a missing constant leaves its
 * slot at 0.
 */
package com.welratra.wallet.ui.my.personalinfo;

final class PersonalApplyTypeMap {

    static final int[] typeOrdinalMap;

    static {
        typeOrdinalMap = new int[MnyMgrStatus.values().length];
        try {
            typeOrdinalMap[MnyMgrStatus.AUDITING - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinalMap[MnyMgrStatus.NOT_APPLIED - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinalMap[MnyMgrStatus.APPROVED - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
