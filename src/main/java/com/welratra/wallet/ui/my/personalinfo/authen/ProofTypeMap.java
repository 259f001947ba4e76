/*
 * Maps proof item types to the case numbers that ProofItemAdapter switches on, indexed by type
 * minus one; separate try blocks let the other entries stay set if one constant raises
 * NoSuchFieldError.
 */
package com.welratra.wallet.ui.my.personalinfo.authen;

final class ProofTypeMap {
    static final int[] typeOrdinals = new int[ProofItemType.values().length];

    static {
        try {
            typeOrdinals[ProofItemType.TEXT - 1] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            typeOrdinals[ProofItemType.PICTURE - 1] = 2;
        } catch (NoSuchFieldError ignored) { }

        try {
            typeOrdinals[ProofItemType.MULTI_PICTURE - 1] = 3;
        } catch (NoSuchFieldError ignored) { }
    }
}
