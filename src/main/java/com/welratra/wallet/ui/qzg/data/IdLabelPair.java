/*
 * Serializable pair of a nullable Long key and a String label, both public and mutable.
 */
package com.welratra.wallet.ui.qzg.data;

import java.io.Serializable;

public final class IdLabelPair implements Serializable {
    public Long key;

    public String label;

    public IdLabelPair(Long key, String label) {
        this.key = key;
        this.label = label;
    }
}
