/*
 * Values ImageLoader stores as its scroll direction: forward when the new position is past the
 * last one.
 */
package com.welratra.wallet.ui.common;

final class ScrollDirection {
    public static final int BACKWARD = 1;
    public static final int FORWARD = 2;
    private static final int[] VALUES = new int[]{BACKWARD, FORWARD};

    protected ScrollDirection() {
    }
}
