package com.welratra.wallet.ui.my.personalinfo.authen;

/**
 * Kind of a ProofItem row: a text value, one picture or several pictures. OTHER marks template
 * items that are not shown. IMAGE is the single-picture kind under the name the image viewer uses.
 * @see ProofTypeMap
 */
public final class ProofItemType {

    public static final int TEXT = 1, PICTURE = 2, MULTI_PICTURE = 3, OTHER = 4;

    public static final int IMAGE = PICTURE;

    private static final int[] VALUES = {TEXT, PICTURE, MULTI_PICTURE, OTHER};

    private ProofItemType() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
