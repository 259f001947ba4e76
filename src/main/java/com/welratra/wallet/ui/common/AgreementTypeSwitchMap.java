/*
 * Maps each type value minus one to AgreementActivity's switch cases 1 to 3; other slots stay 0,
 * the default case, and a NoSuchFieldError skips only its own slot.
 */
package com.welratra.wallet.ui.common;

/* package */final class AgreementTypeSwitchMap {
    /* package */static final int[] switchMap = new int[AgreementType.values().length];

    static {
        try {
            switchMap[AgreementType.CROWD - 1] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            switchMap[AgreementType.USER - 1] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            switchMap[AgreementType.XJB - 1] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }
    }
}
