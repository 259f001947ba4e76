package com.android.ui.pattern;

/**
 * For components that can re-read pattern settings when asked.
 */
public interface Reloadable {

    /**
     * reload pattern settings
     */
    public void reloadSettings();
}
