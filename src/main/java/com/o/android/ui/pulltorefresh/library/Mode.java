package com.o.android.ui.pulltorefresh.library;

/**
 * Which ends of a pull-to-refresh view may be pulled; a pull in progress also carries the end it
 * started from (PULL_FROM_START or PULL_FROM_END).
 */
public enum Mode {
    DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

    boolean allowsStart() {
        return this == PULL_FROM_START || this == BOTH;
    }

    boolean allowsEnd() {
        return this == PULL_FROM_END || this == BOTH;
    }
}
