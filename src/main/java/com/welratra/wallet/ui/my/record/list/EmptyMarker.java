/*
 * Stateless marker type with only an empty constructor.
 */
package com.welratra.wallet.ui.my.record.list;

public final class EmptyMarker {
    public EmptyMarker() {
        // do nothing
    }
}
