/*
 * Mutable pair; ImageLoader rewrites second in place when a position's URL changes.
 */
package com.welratra.wallet.ui.common;

public final class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
