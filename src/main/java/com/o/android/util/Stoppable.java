package com.o.android.util;

/**
 * Contract reporting whether an object is active and whether it is paused.
 */
public interface Stoppable {

    public boolean isActive();

    public boolean isPaused();

}
