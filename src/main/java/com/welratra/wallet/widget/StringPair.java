/*
 * Mutable holder of two public strings, both null by default.
 */
package com.welratra.wallet.widget;

public final class StringPair {
    public String first;
    public String second;
}
