/*
 * Serializable pair of strings, read through package access by QzgKeyValueView and
 * QzgProductDetailBinder.
 */
package com.welratra.wallet.ui.qzg.view;

import java.io.Serializable;

public final class QzgKeyValue implements Serializable{
    String key;
    String value;
    public QzgKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
