/*
 * Holds one process-wide refreshNeeded flag, which the home fragment reads in onResume to force a
 * banner fetch.
 */
package com.welratra.wallet.ui.app;

public final class RefreshState {
    public boolean refreshNeeded;

    private static RefreshState instance = new RefreshState();

    public static RefreshState getInstance() {
        return instance;
    }

    private RefreshState() {
    }
}
