/*
 * Mutable holder pairing an int tag with an arbitrary object value.
 */
package com.welratra.wallet.ui.common;

public final class TaggedValue {
    public int tag;
    public Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
