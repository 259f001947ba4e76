package com.android.ui.pattern;

/**
 * Completion hook that takes no arguments, so it carries no result.
 */
public interface Callback {
    
    /**
     * This callback is invoked when operation finished.
     */
    public void onFinished();

}
