/*
 * Contract for a pattern lock: state queries for enabled, locked and lock expiry, retry checks and
 * password verification.
 */
package com.android.ui.pattern;

public interface PatternGuard {

    public boolean isEnabled();
    
    public boolean isLocked();
    
    public int getTryCount();
    
    public long getLockedUntil();
    
    public boolean canRetry();
    
    public void reset();
    
    public boolean checkPassword(String password);
    
    public boolean checkTimes(int times);
}
